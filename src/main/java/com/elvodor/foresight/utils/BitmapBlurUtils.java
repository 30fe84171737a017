/*
 * A separable blur. blur() reads the pixels into an int array, runs boxBlur along rows into a
 * second array and then along columns back into the first, and writes the result to a new
 * ARGB_8888 bitmap. The source bitmap is only read. Cost grows with width × height × (2 × radius +
 * 1) per pass.
 */
package com.elvodor.foresight.utils;

import android.graphics.Bitmap;

/**
 * Blurs a picture (the tutorial thumbnails): a box blur over a copy of the bitmap, horizontal then
 * vertical, with the given radius in pixels.
 */
public class BitmapBlurUtils {

    public static Bitmap blur(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        // Row pass: each line is a row (lineStep = width) and neighbours are 1 apart. The column
        // pass swaps length and lines, so it steps by width inside a column and by 1 between
        // columns.
        boxBlur(pixels, pass, width, height, radius, 1, width);
        boxBlur(pass, pixels, height, width, radius, width, 1);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Averages each pixel with its neighbours along lines of `length` pixels, `step` apart. */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n shrinks there: with radius 2, pixel 0
                // averages pixels 0 to 2 (n = 3) instead of 5 values.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[start + k * step];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    n++;
                }
                // Each channel is averaged on its own with integer division, then repacked; alpha
                // was read with >>> so it is not sign-extended.
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
