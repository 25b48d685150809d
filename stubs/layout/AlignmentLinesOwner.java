// Stand-in for Compose's AlignmentLinesOwner (androidx.compose.ui.node): a marker for a measure pass delegate.
package layout;

public interface AlignmentLinesOwner {
}
