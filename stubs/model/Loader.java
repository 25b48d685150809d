// Stand-in for a renamed Glide internal (ModelLoader): turns a model into data. Only passed around here.
package model;

public interface Loader {
}
