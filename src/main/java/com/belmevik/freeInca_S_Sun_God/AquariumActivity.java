package com.belmevik.freeInca_S_Sun_God;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: shows the aquarium and nothing else.
 */
public class AquariumActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(new Aquarium(this));
    }
}
