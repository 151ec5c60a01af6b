package app.identify.dailytool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import com.scan.goldenflamescan.R;
import app.toolbox.identify.ui.tool.activity.CounterToolActivity;
import app.toolbox.identify.ui.tool.activity.RuleActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolsListFragmentTest {

    private static Intent tap(FragmentActivity activity, RecyclerView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void toolsOpenTheirScreensAndTheCounterCounts() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolsListFragment fragment = ToolsListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        assertEquals(5, list.getAdapter().getItemCount());

        assertEquals(RuleActivity.class.getName(), tap(activity, list, 0).getComponent().getClassName());
        Intent counter = tap(activity, list, 4);
        assertEquals(CounterToolActivity.class.getName(), counter.getComponent().getClassName());

        CounterToolActivity counterTool = Robolectric.buildActivity(CounterToolActivity.class, counter).setup().get();
        for (int id : new int[]{R.id.tv_add, R.id.tv_add, R.id.tv_minus}) {
            counterTool.findViewById(id).performClick();
            // Repeat taps within 500 ms are dropped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("1", ((TextView) counterTool.findViewById(R.id.tv_count)).getText().toString());
    }
}
