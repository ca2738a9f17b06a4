package us.tallerio.zus.dashboard.pro.widget.guage;

/**
 * Builds the parser that turns an SVG path, drawn on a canvas of the original size, into a path
 * that fills a view of another size.
 */
public final class SvgPathFactory {

    private SvgPathFactory() {
    }

    public static final class Builder {
        private int originalWidth;
        private int originalHeight;
        private int viewWidth;
        private int viewHeight;

        public Builder originalWidth(int originalWidth) {
            this.originalWidth = originalWidth;
            return this;
        }

        public Builder originalHeight(int originalHeight) {
            this.originalHeight = originalHeight;
            return this;
        }

        public Builder viewWidth(int viewWidth) {
            this.viewWidth = viewWidth;
            return this;
        }

        public Builder viewHeight(int viewHeight) {
            this.viewHeight = viewHeight;
            return this;
        }

        public SvgPathParser build() {
            return new SvgPathParser((float) viewWidth / originalWidth, (float) viewHeight / originalHeight);
        }
    }
}
