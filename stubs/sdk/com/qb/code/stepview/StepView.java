/*
 * Stand-in for the StepView widget library (it can't be had): a horizontal row of three step
 * labels (接单, 取货, 送达) in which the current step is bold and coloured, the steps before it
 * dark and the steps after it grey. It starts on step ONE.
 */
package com.qb.code.stepview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StepView extends LinearLayout {
    public enum Step { ONE, TWO, THREE }

    private static final String[] LABELS = {"接单", "取货", "送达"};
    private static final int CURRENT = 0xFF2E7BF6;
    private static final int DONE = 0xFF333333;
    private static final int TODO = 0xFFB0B3B8;

    private final TextView[] labels = new TextView[LABELS.length];
    private Step step = Step.ONE;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LABELS.length; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText((i + 1) + " " + LABELS[i]);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            labels[i] = label;
        }
        setStep(Step.ONE);
    }

    public void setStep(Step step) {
        this.step = step != null ? step : Step.ONE;
        int current = this.step.ordinal();
        for (int i = 0; i < labels.length; i++) {
            labels[i].setTextColor(i == current ? CURRENT : i < current ? DONE : TODO);
            labels[i].setTypeface(null, i == current ? Typeface.BOLD : Typeface.NORMAL);
        }
        setContentDescription("步骤 " + (current + 1) + "/" + LABELS.length);
    }

    public Step getStep() {
        return step;
    }
}
