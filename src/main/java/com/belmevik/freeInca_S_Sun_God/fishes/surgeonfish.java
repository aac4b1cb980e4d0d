package com.belmevik.freeInca_S_Sun_God.fishes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;

import com.belmevik.freeInca_S_Sun_God.Aquarium;
import com.belmevik.freeInca_S_Sun_God.AquaticAnimal;
import com.belmevik.freeInca_S_Sun_God.R;

/**
 * One-image animal. Every tuning value matches the other classes in this package, so the drawable
 * decoded below is the only thing that sets it apart.
 */
public class surgeonfish extends AquaticAnimal{

    // variables needed for AquaticAnimal class:
    private static final double SWIM_SPEED = 0.5; //Speed of swimming effect
    private static final double VARIATION = 16; //Addition/subtraction of randomly generated angles in degrees
    private static final int ANIMATION_SPEED = 1; //Speed of switching animation frames
    private static final int TOTAL_FRAMES_IN_SPRITE = 1; //The total number of frames in the spritesheet image
    private static final int FLIP_FRAME = 0; //The frame number in the spritesheet that turns the object to the opposite direction

    //The constructor for the fish
    public surgeonfish(Context context, Aquarium aquarium, Point position, double angle){
        // Java requires this call to come first. getContext() below comes from the base class, so
        // no image can be decoded before it runs.
        super(context, aquarium);

        //Decoding options that let the system reclaim the bitmap memory
        BitmapFactory.Options options = new BitmapFactory.Options();
        // If decodeResource cannot decode the image it returns null, and that null is passed
        // straight into initialize.
        options.inPurgeable = true;
        //The code to create the bitmaps using the correct context and the filename of the image
        //NOTE: You need to create an entry in the drawable folder of the project corresponding
        //to the path below the bitmaps are located in
        Bitmap leftView = BitmapFactory.decodeResource(getContext().getResources(),
                R.drawable.surgeonfish, options);
        //Takes all the elements needed to animate and position the object and
        //passes them to initialize
        initialize(leftView, SWIM_SPEED, VARIATION, ANIMATION_SPEED, TOTAL_FRAMES_IN_SPRITE, FLIP_FRAME, position, angle);
    }
    @Override
    public void render (Canvas canvas){
        // Anything drawn after this call lands on top of the base drawing.
        super.render(canvas);
    }
}
