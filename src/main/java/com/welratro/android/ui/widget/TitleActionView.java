/*
 * Replaces a Toolbar's content with an inflated title bar holding a middle title, a left text with
 * optional icon, a right text and a right image. Every constructor calls applyAttributes, which
 * reads the styled attributes, inflates and binds the layout, applies the values and wires the
 * click handlers. The view getters take their views lazily from the binding, so they work only
 * after applyAttributes has set it. The left view finishes the hosting Activity, while the right
 * text and the right image both report to the same OnRightIconClickListener; icon keeps the last
 * right resource drawable so it can be hidden and restored.
 */
package com.welratro.android.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;


import com.welratro.android.R;

import app.databinding.AvatarCardBaseBinding;

// 顶部标题栏
public class TitleActionView extends Toolbar {

    public OnBackClickListener backClickListener;
    public TextView middleView;
    public AppCompatTextView leftView;
    public AppCompatTextView rightTextView;
    public MyImageView rightIconView;
    public AvatarCardBaseBinding binding;
    public Drawable icon; // 最近设置的右侧图标
    public OnRightIconClickListener rightIconClickListener;
    /**
     * Stored before applyAttributes runs, since attribute reading, inflation and the left click
     * handler all use it.
     */
    public final Context context;

    public TitleActionView(Context context) {
        super(context);
        this.context = context;
        applyAttributes(null);
    }

    public TitleActionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyAttributes(attrs);
    }

    public TitleActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        applyAttributes(attrs);
    }

    /**
     * 从AttributeSet中的到自己定义的标题栏的属性
     *
     * @param attrs 属性
     */
    @SuppressLint("RestrictedApi")
    public final void applyAttributes(AttributeSet attrs) {
        // Drops the Toolbar's default start and end content insets so the inflated bar can span
        // the full width.
        setContentInsetsRelative(0, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleActionView);

        // Defaults: title colour text_white, middle title hidden, left view shown, right text
        // hidden, and right image shown only when a right icon id was given.
        String title = a.getString(10);
        int titleColor = a.getColor(11, getResources().getColor(R.color.text_white, getContext().getTheme()));
        boolean middleViewVisible = a.getBoolean(4, false);

        String leftText = a.getString(2);
        int leftTextColor = a.getColor(3, getResources().getColor(R.color.white, getContext().getTheme()));
        // -1 stands for "no icon"; later code only acts on ids above 0.
        int leftIconId = a.getResourceId(0, -1);
        boolean leftIconVisible = a.getBoolean(1, true);

        String rightText = a.getString(7);
        int rightTextColor = a.getColor(8, getResources().getColor(R.color.white, getContext().getTheme()));
        boolean rightTextVisible = a.getBoolean(9, false);
        int rightIconId = a.getResourceId(5, -1);
        boolean rightVisible = a.getBoolean(6, rightIconId > 0);
        a.recycle();

        // Inflated without attaching and then added by hand, so rootView is the layout's own root
        // and can be bound; binding has to be set here before any getter is called.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_title_action_bar, this, false);
        addView(rootView);
        binding = DataBindingUtil.bind(rootView);

        // 标题
        getMiddleView().setTextColor(titleColor);
        // Without a title attribute the title text is left untouched.
        if (title != null) {
            setTitle(title);
        }
        if (!middleViewVisible)
            getMiddleView().setVisibility(GONE);

        // 左边文字
        getLeftView().setTextColor(leftTextColor);
        if (!TextUtils.isEmpty(leftText)) {
            setLeftText(leftText);
        }
        // setLeftIcon below makes the view VISIBLE again, so this hiding only holds when no left
        // icon is given.
        if (!leftIconVisible) {
            getLeftView().setVisibility(GONE);
        }
        if (leftIconId > 0) {
            setLeftIcon(leftIconId);
        }

        // 右边文字
        TextView textView = getRightTextView();
        textView.setText(rightText);
        textView.setTextColor(rightTextColor);
        if (TextUtils.isEmpty(rightText)) {
            setRightTextVisible(true);
        } else {
            setRightTextVisible(rightTextVisible);
        }

        // 右侧图标
        setRightIcon(rightIconId);
        setRightVisible(rightVisible);

        // Finishes the Activity only when the context is one; any other context makes the tap do
        // nothing.
        getLeftView().setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });

        // Right image and right text share one listener; while none is set, taps on either are
        // ignored.
        getRightIconView().setOnClickListener(v -> {
            if (rightIconClickListener != null) {
                rightIconClickListener.onClick();
            }
        });

        getRightTextView().setOnClickListener(v -> {
            if (rightIconClickListener != null) {
                rightIconClickListener.onClick();
            }
        });
    }

    /**
     * 设置标题栏左边icon
     *
     * @param icon 左边的iconId
     */
    public void setLeftIcon(int icon) {
        // Ids of 0 or below are ignored; bounds are set from the drawable's minimum size because
        // setCompoundDrawables draws nothing without bounds.
        if (icon > 0) {
            // The left drawable stays local; the icon field holds only the right icon.
            Drawable drawable = getResources().getDrawable(icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView textView = getLeftView();
            textView.setVisibility(VISIBLE);
            textView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * 设置标题栏左边文字
     *
     * @param text 文字
     */
    public void setLeftText(CharSequence text) {
        TextView textView = getLeftView();
        textView.setText(text);
    }

    /**
     * 设置返回按钮点击事件
     *
     * @param listener OnBackClickListener
     */
    public void setOnBackClickListener(OnBackClickListener listener) {
        this.backClickListener = listener;
    }

    /**
     * 设置右边图标点击事件
     *
     * @param listener OnRightIconClickListener
     */
    public void setOnRightIconClickListener(OnRightIconClickListener listener) {
        this.rightIconClickListener = listener;
    }

    /**
     * 设置右边的icon
     *
     * @param icon 右边的iconId
     */
    public void setRightIcon(int icon) {
        // Kept in icon so setRightIconDrawableVisibility(true) can restore it after it was
        // cleared.
        if (icon > 0) {
            this.icon = getResources().getDrawable(icon);
            this.icon.setBounds(0, 0, this.icon.getMinimumWidth(), this.icon.getMinimumHeight());
            MyImageView textView = getRightIconView();
            textView.setVisibility(VISIBLE);
            textView.setImageDrawable(this.icon);
        }
    }

    /**
     * 显示或者隐藏顶部的图标
     *
     * @param visible 是否显示
     */
    public void setRightIconDrawableVisibility(boolean visible) {
        // Showing with no stored icon returns without change; hiding only clears the image and
        // leaves the view's visibility as it is.
        if (visible) {
            if (icon == null) {
                return;
            }

            getRightIconView().setImageDrawable(icon);
        } else {
            getRightIconView().setImageDrawable(null);
        }
    }

    /**
     * 设置右边图片url
     *
     * @param path 图片地址
     */
    public void setRightImgUrl(String path) {
        // Forces the image view visible before loading; icon is not updated, so a later
        // setRightIconDrawableVisibility(true) shows the last resource icon instead of this image.
        MyImageView view = getRightIconView();
        if (view.getVisibility() != VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        MyImageView.loadImage(view, path, true, 0);
    }

    /**
     * 设置标题栏右边文字
     *
     * @param text 文字
     */
    public void setRightText(CharSequence text) {
        TextView textView = getRightTextView();
        textView.setText(text);
    }

    /**
     * 控制右侧文字是否显示
     *
     * @param visible 是否显示
     */
    public void setRightTextVisible(boolean visible) {
        if (visible) {
            getRightTextView().setVisibility(VISIBLE);
        } else {
            getRightTextView().setVisibility(GONE);
        }
    }

    /**
     * 控制右侧按钮是否显示
     *
     * @param visible 是否显示
     */
    public void setRightVisible(boolean visible) {
        if (visible) {
            getRightIconView().setVisibility(VISIBLE);
        } else {
            getRightIconView().setVisibility(GONE);
        }
    }

    /**
     * Both setTitle overloads set the Toolbar's own title and copy the same text into the middle
     * view.
     */
    public void setTitle(String title) {
        super.setTitle(title);
        getMiddleView().setText(title);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        super.setTitle(resId);
        getMiddleView().setText(resId);
    }

    /**
     * Each getter caches its view from the binding on first use; called before applyAttributes has
     * bound the layout, binding is still null.
     */
    public TextView getMiddleView() {
        if (middleView == null) {
            middleView = binding.subtitleText;
        }
        return middleView;
    }

    public TextView getLeftView() {
        if (leftView == null) {
            leftView = binding.nameText;
        }
        return leftView;
    }

    public TextView getRightTextView() {
        if (rightTextView == null) {
            rightTextView = binding.actionText;
        }
        return rightTextView;
    }

    public MyImageView getRightIconView() {
        if (rightIconView == null) {
            rightIconView = binding.imageView;
        }
        return rightIconView;
    }

    /**
     * 回调接口，监听返回按钮的点击事件
     */
    public interface OnBackClickListener {
    }

    /**
     * 回调接口，监听右边图标和文字的点击事件
     */
    public interface OnRightIconClickListener {
        void onClick();
    }
}
