// Stand-in for Compose's Modifier (androidx.compose.ui.Modifier): a marker for the node classes in layout/.
package modifiers;

public interface Modifier {
}
