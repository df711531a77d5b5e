/*
 * Inflates ac_common with the application's LayoutInflater under Robolectric, then checks the
 * returned binding's type and that its frameLayout field is the root view.
 */
package com.welratro.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.FrameLayoutBinding;

/** R, the resource APK and the app's data binding mapper meet: a layout inflates into its binding. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void commonPageLayoutInflatesThroughItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // A null parent with attachToRoot false gives a binding whose root is detached, so getRoot
        // is the layout's own top view.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.ac_common, null, false);
        // A null binding also fails instanceof, so this check catches that case too.
        assertTrue(binding instanceof FrameLayoutBinding);
        FrameLayoutBinding frame = (FrameLayoutBinding) binding;
        assertNotNull(frame.frameLayout);
        // assertSame compares references, so the layout's top element must be the very view bound
        // to frameLayout.
        assertSame(frame.getRoot(), frame.frameLayout);
    }
}
