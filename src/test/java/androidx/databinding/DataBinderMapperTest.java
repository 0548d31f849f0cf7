/*
 * Checks that data binding inflates the help layout into its generated binding and links that
 * binding to the root view, then calls the mapper directly. A root tag naming a different layout
 * is rejected, and a platform layout id gives no binding. The test also maps a layout tag string
 * back to its layout id.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvilin.checkfortrafficviolations.R;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentHelpBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void mapsLayoutIdToBindingByRootTag() {
        Context context = RuntimeEnvironment.getApplication();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_help, null, false);
        assertTrue(binding instanceof FragmentHelpBindingImpl);
        // The binding found from the root view must be the very instance that inflate returned, so
        // the root is tagged with its own binding.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        DataBinderMapper mapper = new DataBinderMapperImpl();
        View wrongTag = new FrameLayout(context);
        wrongTag.setTag("layout/fragment_vip_0");
        // The tag names the VIP layout while the requested id is the help layout, and the mapper
        // must throw instead of building the wrong binding.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrongTag, R.layout.fragment_help));
        // A platform layout has no generated binding, so the mapper gives null rather than
        // throwing.
        assertNull(mapper.getDataBinder(null, new FrameLayout(context), android.R.layout.simple_list_item_1));
        assertEquals(R.layout.fragment_home, DataBindingUtil.getLayoutId("layout/fragment_home_0"));
    }
}
