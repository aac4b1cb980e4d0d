package com.belmevik.freeInca_S_Sun_God;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, and the README's start command: runs the launcher for some frames and writes what the
 * screen shows to target/aquarium.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AquariumActivityTest {

    @Test
    public void startShowsTheWaterAndTwelveSwimmingAnimals() throws IOException {
        View screen = Robolectric.buildActivity(AquariumActivity.class).setup().get().getWindow().getDecorView();
        View aquarium = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        Bitmap earlier = draw(aquarium);
        Bitmap later = earlier;
        int[] pixels = new int[aquarium.getWidth() * aquarium.getHeight()];
        Set<Integer> colours = new HashSet<>();
        int water = 0;
        // Android draws a frame whenever the aquarium asks for one; here the test draws them
        for (int frame = 0; frame < 60; frame++){
            later = draw(aquarium);
            later.getPixels(pixels, 0, later.getWidth(), 0, 0, later.getWidth(), later.getHeight());
            for (int pixel : pixels){
                colours.add(pixel);
                water += pixel == Color.rgb(0, 105, 148) ? 1 : 0;
            }
        }
        assertTrue(water > pixels.length * 60 / 2);
        // The water and twelve pictures of their own, none hidden for all the frames
        assertEquals(13, colours.size());
        assertFalse(later.sameAs(earlier));
        try (OutputStream out = new FileOutputStream("target/aquarium.png")){
            draw(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Bitmap draw(View view){
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
