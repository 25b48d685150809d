// Stand-in for Compose's colorspace.ColorSpace: wraps the matching android.graphics.ColorSpace and its packed model.
package colorspace;

public class ColorSpace {
    public final android.graphics.ColorSpace space;
    public final long model;
    public final int id;

    public ColorSpace(android.graphics.ColorSpace space) {
        this.space = space;
        this.model = ColorModel.of(space.getModel());
        this.id = space.getId();
    }

    @Override
    public String toString() {
        return space.getName() + " (id=" + id + ")";
    }
}
