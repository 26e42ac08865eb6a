/*
 * Inflates every generated view binding class found beside ActivityWifiBinding and checks that
 * each one yields a root view, counting them against a fixed total.
 */
package com.renveza.networkinfotools.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.renveza.networkinfotools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Every binding class in the build inflates its layout and finds each view it binds. */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Turning the class resource into a File works only while the test classes sit in a
        // directory; from a jar the URI is not a file and this throws.
        File dir = new File(Objects.requireNonNull(getClass().getResource("ActivityWifiBinding.class")).toURI()).getParentFile();
        int bound = 0;
        for (String name : Objects.requireNonNull(dir.list())) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            // inflate is static, so it is invoked with a null receiver.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            bound++;
        }
        // Adding or removing a layout changes this count of 31.
        assertEquals(31, bound);
    }
}
