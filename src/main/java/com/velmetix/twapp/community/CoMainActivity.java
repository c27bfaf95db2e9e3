package com.velmetix.twapp.community;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Bare activity: onCreate sets no content view, so the screen stays empty.
 */
public class CoMainActivity extends AppCompatActivity
{

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
   }
}
