/*
 * Checks that inflating the history fragment layout through DataBindingUtil gives the binding
 * class of the variant the configuration selects: the default binding on a phone configuration and
 * the sw600dp binding when that qualifier is set. Both tests share inflateAndBind. It inflates the
 * layout, checks that two containers were mapped, binds a DrawableResolver as the icon variable
 * and flushes the bindings, so the icons are in place before they are asserted.
 */
package com.elvodor.foresight.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * DataBindingUtil, through the generated mappers, picks the binding of the layout variant the
 * configuration inflates, maps its views and binds the resolver's icons into them.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void phoneLayoutInflatesIntoItsBinding() {
        FragmentHistoryBinding binding = inflateAndBind();
        // assertSame on the exact class rather than an instanceof check, since both variant
        // classes are FragmentHistoryBinding subclasses and only the concrete class shows which
        // layout was picked.
        assertSame(FragmentHistoryBindingImpl.class, binding.getClass());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletLayoutInflatesIntoItsVariantBinding() {
        FragmentHistoryBinding binding = inflateAndBind();
        // The sw600dp qualifier makes the resource system pick the tablet layout, and the
        // generated mappers then return the matching variant binding.
        assertSame(FragmentHistoryBindingSw600dpImpl.class, binding.getClass());
    }

    private static FragmentHistoryBinding inflateAndBind() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflated with no parent and not attached; only the binding's fields are examined, so the
        // root needs no container.
        FragmentHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_history, null, false);
        assertNotNull(binding.llTop);
        assertNotNull(binding.rlBloodPressure);
        binding.setIconViewModel(new DrawableResolver(context));
        // Bindings are applied lazily; without this flush the compound drawables would still be
        // empty when the next two lines read them.
        binding.executePendingBindings();
        // Index 0 of getCompoundDrawablesRelative is the start drawable, where the resolver's icon
        // is expected.
        assertNotNull(binding.tvBloodPressure.getCompoundDrawablesRelative()[0]);
        assertNotNull(binding.tvWeight.getCompoundDrawablesRelative()[0]);
        return binding;
    }
}
