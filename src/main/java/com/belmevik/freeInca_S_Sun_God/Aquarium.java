/*
 * Fills the view with water every frame and draws twelve animals over it, created once the view's
 * size is known, each with a random start point and heading. Each size change replaces the whole
 * array, so a resize restarts every animal. Each draw paints the background first, renders the
 * animals in array order, then asks for the next animation frame, so drawing runs as a continuous
 * loop.
 */
package com.belmevik.freeInca_S_Sun_God;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;

import com.belmevik.freeInca_S_Sun_God.fishes.batfish;
import com.belmevik.freeInca_S_Sun_God.fishes.butterfly_fish;
import com.belmevik.freeInca_S_Sun_God.fishes.clownfish;
import com.belmevik.freeInca_S_Sun_God.fishes.jester_fish;
import com.belmevik.freeInca_S_Sun_God.fishes.lionfish;
import com.belmevik.freeInca_S_Sun_God.fishes.orange_airlines;
import com.belmevik.freeInca_S_Sun_God.fishes.paper_plane;
import com.belmevik.freeInca_S_Sun_God.fishes.parrotfish;
import com.belmevik.freeInca_S_Sun_God.fishes.pipefish;
import com.belmevik.freeInca_S_Sun_God.fishes.sea_turtle;
import com.belmevik.freeInca_S_Sun_God.fishes.surgeonfish;
import com.belmevik.freeInca_S_Sun_God.fishes.yellow_tang;

import java.util.Random;

/**
 * The tank: one of each animal over plain water. Every frame it draws the water, renders every
 * animal and asks for the next frame.
 */
public class Aquarium extends View {

    private static final int WATER_COLOR = Color.rgb(0, 105, 148); //Plain colour of the water

    private final Random random = new Random();
    /**
     * Empty until the first size change, so a draw before that paints only water.
     */
    private AquaticAnimal[] animals = {};

    public Aquarium(Context context){
        super(context);
    }

    //Puts one of each animal at a random point with a random heading once the bounds are known
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight){
        Context context = getContext();
        animals = new AquaticAnimal[]{
                new batfish(context, this, randomPoint(width, height), randomAngle()),
                new butterfly_fish(context, this, randomPoint(width, height), randomAngle()),
                new clownfish(context, this, randomPoint(width, height), randomAngle()),
                new jester_fish(context, this, randomPoint(width, height), randomAngle()),
                new lionfish(context, this, randomPoint(width, height), randomAngle()),
                new orange_airlines(context, this, randomPoint(width, height), randomAngle()),
                new paper_plane(context, this, randomPoint(width, height), randomAngle()),
                new parrotfish(context, this, randomPoint(width, height), randomAngle()),
                new pipefish(context, this, randomPoint(width, height), randomAngle()),
                new sea_turtle(context, this, randomPoint(width, height), randomAngle()),
                new surgeonfish(context, this, randomPoint(width, height), randomAngle()),
                new yellow_tang(context, this, randomPoint(width, height), randomAngle())};
    }

    @Override
    protected void onDraw(Canvas canvas){
        // Painting over the whole canvas first wipes the previous frame, so no trails remain
        // behind moving animals.
        canvas.drawColor(WATER_COLOR);
        // Later animals in the array are drawn over earlier ones where they overlap.
        for (AquaticAnimal animal : animals){
            animal.render(canvas);
        }
        //Keeps the animals swimming while the aquarium is shown
        postInvalidateOnAnimation();
    }

    private Point randomPoint(int width, int height){
        // Both bounds must be positive, since nextInt rejects zero. On a 200 by 100 view the point
        // falls within 0 to 199 across and 0 to 99 down.
        return new Point(random.nextInt(width), random.nextInt(height));
    }

    private double randomAngle(){
        // The heading lies in [0, 360) degrees. Because canvas y grows downward, 90 swims straight
        // down and 180 swims left.
        return random.nextDouble() * 360;
    }
}
