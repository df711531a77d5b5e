/*
 * Shows one line of text at a time and swaps lines with a vertical slide: the new line enters from
 * 300px below while the old one leaves 300px upward. The constructor reads the styled attributes,
 * creates a ScrollHandler on the main looper and registers this view as its own ViewFactory, so
 * makeView builds both child TextViews from those attributes. The handler reads and updates
 * textList, index and switchInterval directly on this view, and setTextList replaces the content
 * and rewinds index so the next tick starts again from the first entry.
 */
package com.welratro.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welratro.android.R;

import java.util.ArrayList;

// 文字上下滚动切换
public class ScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * DEFAULT_ZERO - 1 marks the position before the first entry, so the handler's first increment
     * lands on index 0.
     */
    public static final int DEFAULT_ZERO = 0;

    /**
     * Created on the main looper so that setText from the handler runs on the UI thread.
     */
    public ScrollHandler handler;

    /**
     * One list object for the life of the view; setTextList refills it in place, so the handler
     * always reads the current content.
     */
    public ArrayList<CharSequence> textList;
    /**
     * Both constructors reach the attribute reading below, which overwrites these initial values.
     */
    public float textSize = 24;
    public int padding = 20;
    public int switchInterval = 3000;
    public int textColor = Color.BLACK;
    public int gravity = Gravity.CENTER_VERTICAL;
    public int index = DEFAULT_ZERO - 1;
    public Context context;

    public ScrollTextView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ScrollTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // 参数
        TypedArray ts = context.obtainStyledAttributes(attributeSet, R.styleable.ScrollTextView);
        // The text size is read as a dimension in pixels, with 16sp converted to pixels as the
        // fallback; makeView applies it in COMPLEX_UNIT_PX so it is not scaled twice.
        textSize = ts.getDimension(4, SizeUtils.sp2px(16));
        padding = (int) ts.getDimension(2, 20);
        switchInterval = (int) ts.getInteger(5, 3000);
        // Duration in milliseconds for both slide animations, 300 when the attribute is absent.
        int switchAnimation = (int) ts.getInteger(0, 300);
        textColor = ts.getColor(3, Color.BLACK);
        gravity = ts.getColor(1, Gravity.CENTER_VERTICAL);
        ts.recycle();

        textList = new ArrayList<>();

        handler = new ScrollHandler(this, Looper.getMainLooper());

        // setFactory calls makeView right away to create the two children, so the attribute fields
        // must already be filled at this point.
        setFactory(this);

        // Slides in from 300px below the resting position up to 0, while the outgoing line moves
        // from 0 to -300, so text always scrolls upward.
        Animation inAnimation = new TranslateAnimation(0, 0, 300, 0);
        inAnimation.setDuration(switchAnimation);
        inAnimation.setInterpolator(new AccelerateInterpolator());

        Animation outAnimation = new TranslateAnimation(0, 0, 0, -300);
        outAnimation.setDuration(switchAnimation);
        outAnimation.setInterpolator(new AccelerateInterpolator());

        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    /**
     * 设置文字列表
     * @param list list
     */
    public void setTextList(ArrayList<CharSequence> list) {
        // Copies the entries rather than keeping the caller's list; a null argument throws at
        // addAll after the old entries are already cleared.
        textList.clear();
        textList.addAll(list);
        index = DEFAULT_ZERO - 1;
    }

    /**
     * 设置文字左侧图标
     * @param url 图片url
     */
    private void setHeader(String url) {
        // A null or empty url leaves the line unchanged.
        if (!TextUtils.isEmpty(url)) {
            RequestBuilder<Drawable> drawable = Glide.with(context).load(url).transform(new CircleCrop());
            drawable.into(new CustomTarget<Drawable>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                    // getNextView is the hidden child, so the circle-cropped image appears with
                    // the next line switched in, as a 16dp square left of the text with 10px
                    // spacing.
                    TextView textView = (TextView) getNextView();
                    textView.setCompoundDrawablePadding(10);
                    drawable.setBounds(0,0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                    textView.setCompoundDrawables(drawable, null, null, null);

                }
            });
        }
    }

    public void setOnEndListener(OnEndListener onEndListener) {

    }

    public OnEndListener getOnEndListener() {
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {

    }

    @Override
    public View makeView() {
        // Each child is a single line ellipsized in the middle, styled from the fields the
        // constructor filled.
        TextView textView = new TextView(this.context);
        textView.setGravity(gravity);
        textView.setMaxLines(1);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);

        // Being clickable with an empty listener, a line consumes its own taps and does nothing
        // with them.
        textView.setClickable(true);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击不做处理
            }
        });

        return textView;
    }

    public interface OnItemClickListener2 {

    }

    public interface OnEndListener {

    }
}
