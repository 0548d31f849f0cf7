/*
 * Robolectric tests for FragmentCallbackAdapter, constructed around a View, an activity or a
 * track-selection factory: committed input-method content must reach the view, a URI must be
 * copied into a file, and a definition must yield a random track selection.
 */
package androidx.core.view.inputmethod;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentCallbackAdapterTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own set-up activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test public void committedContentReachesTheView() {
        View view = new View(activity);
        List<ContentInfoCompat> received = new ArrayList<>();
        // Returning null from the listener means it consumed the whole payload.
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, payload) -> { received.add(payload); return null; });
        InputContentInfoCompat info = new InputContentInfoCompat(Uri.parse("content://media/1"), new ClipDescription("img", new String[]{"image/png"}), null);
        assertTrue(new FragmentCallbackAdapter(view).onCommitContent(info, 0, null));
        // The payload must be tagged as coming from an input method.
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received.get(0).getSource());
    }

    @Test public void uriIsCopiedToAFile() throws Exception {
        File src = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(src)) { out.write(new byte[]{1, 2, 3}); }
        List<String> paths = new ArrayList<>();
        // paths is read right after the call with no looper idling, so the callback must already
        // have run with the new file's path.
        new FragmentCallbackAdapter(activity).onUriToFileAsyncTransform(activity, Uri.fromFile(src).toString(), ".png", (s, path) -> paths.add(path));
        // The copy must hold exactly the three bytes written to the source.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(paths.get(0)).toPath()));
    }

    @Test public void randomTrackSelectionIsBuiltFromTheDefinition() {
        TrackGroup group = new TrackGroup(new Format.Builder().setId("a").build(), new Format.Builder().setId("b").build());
        ExoTrackSelection selection = new FragmentCallbackAdapter(new RandomTrackSelection.Factory())
                .createAdaptiveTrackSelection(new ExoTrackSelection.Definition(group, 0, 1));
        assertTrue(selection instanceof RandomTrackSelection);
        // Both tracks of the definition, indices 0 and 1, must end up in the selection.
        assertEquals(2, selection.length());
    }
}
