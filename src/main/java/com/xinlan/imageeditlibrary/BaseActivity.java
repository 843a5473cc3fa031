package com.xinlan.imageeditlibrary;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the image-edit library's screens.
 */
public class BaseActivity extends AppCompatActivity {
}
