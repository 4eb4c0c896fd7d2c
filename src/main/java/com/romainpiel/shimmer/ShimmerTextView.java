package com.romainpiel.shimmer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.AttrIds;
import unnamed.ShimmerHelper;
import unnamed.Shimmerable;

/**
 * A TextView that ShimmerAnimator can shimmer: while shimmering, its text is drawn through a
 * linear gradient of its text colour and reflectionColor, whose middle sits at gradientX.
 */
public class ShimmerTextView extends TextView implements Shimmerable {

    private int reflectionColor = Color.WHITE;
    private float gradientX;
    private boolean shimmering;
    private boolean setupComplete;
    private LinearGradient gradient;
    private final Matrix matrix = new Matrix();
    private ShimmerHelper.SetupCallback callback;

    public ShimmerTextView(Context context) {
        super(context);
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.ShimmerViewAttrs.ShimmerView);
        reflectionColor = a.getColor(AttrIds.ShimmerViewAttrs.ShimmerView_reflectionColor, reflectionColor);
        a.recycle();
    }

    public float getGradientX() {
        return gradientX;
    }

    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        invalidate();
    }

    @Override
    public boolean isSetupComplete() {
        return setupComplete;
    }

    @Override
    public void setAnimationSetupCallback(ShimmerHelper.SetupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setShimmering(boolean isShimmering) {
        shimmering = isShimmering;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int textColor = getCurrentTextColor();
        gradient = new LinearGradient(-w / 2f, 0, w / 2f, 0,
                new int[]{textColor, reflectionColor, textColor}, null, Shader.TileMode.CLAMP);
        if (!setupComplete && w > 0) {
            setupComplete = true;
            if (callback != null) {
                callback.onSetupAnimation(this);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shimmering && gradient != null) {
            matrix.setTranslate(gradientX, 0);
            gradient.setLocalMatrix(matrix);
            getPaint().setShader(gradient);
        } else {
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }
}
