package com.belmevik.freeInca_S_Sun_God;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Random;

/**
 * Base class of every animal in the aquarium: swims along its heading, turns back at the edges of
 * the aquarium and draws the current frame of its spritesheet, facing the way it swims.
 */
public class AquaticAnimal {

    private static final Random RANDOM = new Random();

    private final Context context;
    private final Aquarium aquarium;
    private final Rect source = new Rect(); //The current frame in the spritesheet
    private final RectF target = new RectF(); //Where that frame lands on the canvas

    private Bitmap sprite; //The spritesheet; its picture faces left
    private double speed; //Distance swum every frame
    private double variation; //Largest random change of heading in degrees when turning back
    private int animationSpeed; //Frames the spritesheet advances every frame
    private int totalFrames; //Frames side by side in the spritesheet
    private int flipFrame; //Frame shown on turning to the opposite direction
    private double x, y; //Top left corner, kept in fractions so that slow animals still move
    private double angle; //Heading in degrees
    private int frame; //The frame shown
    private boolean facingRight;

    public AquaticAnimal(Context context, Aquarium aquarium){
        this.context = context;
        this.aquarium = aquarium;
    }

    public Context getContext(){
        return context;
    }

    //Takes the picture and tuning of the animal, its start point and heading
    public void initialize(Bitmap sprite, double speed, double variation, int animationSpeed,
                           int totalFrames, int flipFrame, Point position, double angle){
        this.sprite = sprite;
        this.speed = speed;
        this.variation = variation;
        this.animationSpeed = animationSpeed;
        this.totalFrames = totalFrames;
        this.flipFrame = flipFrame;
        this.x = position.x;
        this.y = position.y;
        this.angle = angle;
        this.facingRight = Math.cos(Math.toRadians(angle)) > 0;
    }

    //Moves the animal one step and draws it: the one call every frame
    public void render(Canvas canvas){
        int frameWidth = sprite.getWidth() / totalFrames;
        int height = sprite.getHeight();
        x += speed * Math.cos(Math.toRadians(angle));
        y += speed * Math.sin(Math.toRadians(angle));
        //Turns back at the edges of the aquarium with a random change of heading
        double maxX = aquarium.getWidth() - frameWidth;
        double maxY = aquarium.getHeight() - height;
        if (x < 0 || x > maxX){
            x = Math.max(0, Math.min(x, maxX));
            angle = 180 - angle + randomVariation();
        }
        if (y < 0 || y > maxY){
            y = Math.max(0, Math.min(y, maxY));
            angle = -angle + randomVariation();
        }
        //On turning to the opposite direction the flip frame shows, else the next frame
        boolean right = Math.cos(Math.toRadians(angle)) > 0;
        frame = right != facingRight ? flipFrame : (frame + animationSpeed) % totalFrames;
        facingRight = right;
        source.set(frame * frameWidth, 0, (frame + 1) * frameWidth, height);
        target.set((float) x, (float) y, (float) x + frameWidth, (float) y + height);
        //The picture faces left, so an animal swimming right is drawn mirrored
        canvas.save();
        if (facingRight){
            canvas.scale(-1, 1, target.centerX(), target.centerY());
        }
        canvas.drawBitmap(sprite, source, target, null);
        canvas.restore();
    }

    private double randomVariation(){
        return (RANDOM.nextDouble() * 2 - 1) * variation;
    }
}
