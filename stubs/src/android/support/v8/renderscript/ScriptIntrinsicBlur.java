/*
 * Stand-in for the support RenderScript library, which no registry serves and which does not run
 * under Robolectric: the calls the app makes, done in plain Java.
 */
package android.support.v8.renderscript;

/**
 * Blurs by three passes of a box blur across and down, which comes close to a Gaussian blur of
 * the given radius.
 */
public class ScriptIntrinsicBlur {

    private Allocation input;
    private int radius = 5;

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void setRadius(float radius) {
        this.radius = Math.max(1, Math.round(radius / 2));
    }

    public void forEach(Allocation output) {
        int width = input.type.width;
        int height = input.type.height;
        int[] pixels = input.pixels.clone();
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, 1, width);
            boxBlur(buffer, pixels, height, width, width, 1);
        }
        System.arraycopy(pixels, 0, output.pixels, 0, pixels.length);
    }

    /**
     * Averages each pixel with its neighbours within the radius along one direction: lines of
     * length pixels, step apart within a line, lineStep apart between lines.
     */
    private void boxBlur(int[] from, int[] to, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int color = from[start + k * step];
                    a += color >>> 24;
                    r += (color >> 16) & 0xff;
                    g += (color >> 8) & 0xff;
                    b += color & 0xff;
                    count++;
                }
                to[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}
