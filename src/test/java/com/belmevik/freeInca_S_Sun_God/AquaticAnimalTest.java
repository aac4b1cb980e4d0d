package com.belmevik.freeInca_S_Sun_God;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;

import com.belmevik.freeInca_S_Sun_God.fishes.batfish;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AquaticAnimalTest {

    // A 200 x 100 aquarium drawn 50 pixels inside a larger screen, so leaving it shows
    private static final Rect TANK = new Rect(50, 50, 250, 150);

    private final Context context = RuntimeEnvironment.getApplication();
    private final Aquarium aquarium = new Aquarium(context);
    private final Bitmap screen = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);

    public AquaticAnimalTest(){
        aquarium.layout(0, 0, TANK.width(), TANK.height());
    }

    @Test
    public void swimsInsideTheAquariumTurnsAtItsEdgeAndFacesTheWayItSwims(){
        batfish fish = new batfish(context, aquarium, new Point(100, 30), 180);
        Rect start = render(fish);
        // Swimming left it shows the picture as it is: the triangle points left, its top corner right
        assertNotEquals(0, screen.getPixel(start.right - 1, start.top));
        Rect box = start;
        for (int frame = 0; frame < 4; frame++){
            box = render(fish);
        }
        assertTrue(box.left < start.left);
        for (int frame = 0; frame < 300; frame++){
            box = render(fish);
            assertTrue(TANK.contains(box));
        }
        // Turned back at the left edge: swims right, drawn mirrored
        assertTrue(box.left > TANK.left + 20);
        assertNotEquals(0, screen.getPixel(box.left, box.top));
        // The top and bottom edges turn it back too
        fish = new batfish(context, aquarium, new Point(100, 30), 90);
        for (int frame = 0; frame < 300; frame++){
            assertTrue(TANK.contains(render(fish)));
        }
    }

    @Test
    public void showsTheFlipFrameOnTurningThenAdvancesAndWraps(){
        // A sheet of three frames side by side: red, green and blue
        int[] pixels = new int[30 * 10];
        for (int i = 0; i < pixels.length; i++){
            pixels[i] = new int[]{Color.RED, Color.GREEN, Color.BLUE}[i % 30 / 10];
        }
        batfish fish = new batfish(context, aquarium, new Point(0, 0), 0);
        fish.initialize(Bitmap.createBitmap(pixels, 30, 10, Bitmap.Config.ARGB_8888), 1, 0, 1, 3, 2, new Point(0, 45), 180);
        int[] shown = new int[4];
        for (int frame = 0; frame < shown.length; frame++){
            Rect box = render(fish);
            shown[frame] = screen.getPixel(box.centerX(), box.centerY());
        }
        // Heading left into the edge, it turns at once: the flip frame, then the next ones, wrapping
        assertArrayEquals(new int[]{Color.BLUE, Color.RED, Color.GREEN, Color.BLUE}, shown);
    }

    //Renders one frame of the animal alone and returns where its picture landed on the screen
    private Rect render(AquaticAnimal animal){
        screen.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(screen);
        canvas.translate(TANK.left, TANK.top);
        animal.render(canvas);
        int width = screen.getWidth();
        int[] pixels = new int[width * screen.getHeight()];
        screen.getPixels(pixels, 0, width, 0, 0, width, screen.getHeight());
        Rect box = new Rect();
        for (int i = 0; i < pixels.length; i++){
            if (pixels[i] != 0){
                box.union(i % width, i / width, i % width + 1, i / width + 1);
            }
        }
        return box;
    }
}
