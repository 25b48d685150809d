// Stand-in for Compose's ReusableGraphicsLayerScope: holds the layer properties a node draws with.
package graphics;

public final class ShaderFactory {
    public float alpha = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
}
