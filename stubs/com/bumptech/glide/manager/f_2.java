// Stand-in for a renamed Glide internal listener (obfuscated com.bumptech.glide.manager.f): told when its
// owner is destroyed.
package com.bumptech.glide.manager;

public interface f_2 {
    void onDestroy();
}
