package app.speed;

import android.animator.Animator;
