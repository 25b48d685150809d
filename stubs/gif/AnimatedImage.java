// Stand-in for a renamed Glide internal (GifDrawable with its state and frame loader): an animated GIF
// whose frames come from a decoder.
package gif;

public final class AnimatedImage {
    public final State state;

    public AnimatedImage(Object decoder) {
        this.state = new State(new FrameLoader(decoder));
    }

    public static final class State {
        public final FrameLoader frameLoader;

        State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class FrameLoader {
        public final Object decoder;

        FrameLoader(Object decoder) {
            this.decoder = decoder;
        }
    }
}
