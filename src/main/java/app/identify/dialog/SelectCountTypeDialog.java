/*
 * Presents three count types in a two-column grid inside a bottom-anchored window and hands the
 * tapped item to a ResultCallback. A caller opens it through show with the current type, which is
 * stored so populateItems can mark the matching entry as selected. onCreate sets the window style
 * and onViewCreated finds the views, wires the close icon and builds the grid. onStart then sizes
 * and anchors the window. Tapping an item forwards its bean and dismisses, while the close icon
 * dismisses without a result.
 */
package app.identify.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;
import app.count.CountTypeBean;
import counttype.ui.adapter.CountTypeAdapter;
import app.ui.decoration.GridColumnSpacingDecoration;

import common.callback.ResultCallback;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Select type of object to count (Rebar, Bamboo Sticks, Legumes).
 * Displayed as a bottom-anchored DialogFragment.
 */
public class SelectCountTypeDialog extends BaseDialogFragment {

    private ImageView ivDropDown;
    private RecyclerView recyclerView;
    private CountTypeAdapter adapter;

    private List<CountTypeBean> items;
    /**
     * Stays 0 when the dialog is opened through the inherited two-argument show; in that case no
     * item matches and none is marked selected.
     */
    private int selectedType;
    /**
     * Optional: a tap on an item still dismisses the dialog when this is null.
     */
    private ResultCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceStep(false, 0.5607024F, 0.49826443F, -1889999375843397737L);
        // setStyle has to run in onCreate, before the dialog is built from it; STYLE_NO_TITLE
        // removes the title area.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000_2);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        traceStep(false, 0.69967484F, 0.9304097F, 8770920106015554162L);
        bindListeners();
        setupRecycler();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart, where the dialog's window is available; if either the dialog
        // or its window is null, sizing is skipped.
        if (dialog != null) {
            traceCode();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                traceFlag(false);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Height is 69 percent of the screen height, truncated by the int cast: a 2400 px
                // screen gives 1656 px.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);
                // A transparent window background keeps the default dialog background from showing
                // behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Writing the edited params back applies gravity, width and height to the window.
                window.setAttributes(params);
            }
        }
        traceFlag(false);
    }

    private void initViews() {
        ivDropDown = rootView.findViewById(R.id.tv_drop_down);
        recyclerView = rootView.findViewById(R.id.rv_count_type);
        traceStep(false, 0.1817295F, 0.3502193F, -6224080885817825737L);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivDropDown, this::onCloseClick);
        traceTag();
    }

    private void setupRecycler() {
        // Two spans per row, so the three types fill one full row and one half row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        traceIndex(-1093955090);
        // Spacing is 12 dp converted to pixels for the current display; its column count of 2
        // matches the layout manager's span count.
        recyclerView.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));

        adapter = new CountTypeAdapter(getContext(), new ResultCallback() {
            @Override
            public void onResult(CountTypeBean bean) {
                if (callback != null) {
                    traceSelect(1897193696, 1925633704, 0.18196964F);
                    callback.onResult(bean);
                }
                // Runs even without a callback, so any tap on an item closes the dialog.
                dismiss();
            }

            public static long traceSelect(int first, int second, float value) {
                return -2412898275148805956L;
            }

            public static int traceHash(long value) {
                return -1532685487;
            }

            public static void traceLabel(String label, float value) {
            }

            public static long traceOrdinal(int index) {
                return 6353686360361940233L;
            }
        });
        traceTag();
        recyclerView.setAdapter(adapter);

        // Called after the adapter exists, because populateItems ends with adapter.setItems.
        populateItems();
    }

    private void populateItems() {
        // The list is created once and cleared on each call, so rebuilding the view does not
        // duplicate entries.
        if (items == null) {
            traceIndex(-713694479);
            items = new ArrayList<>();
        }
        items.clear();
        // Count type ids: 1201 rebar, 1202 bamboo stick, 1203 legumes
        traceIndex(681964974);
        // The last argument marks selection: with currentType 1202 only the second entry is true,
        // and any value outside the three ids leaves all three false.
        items.add(new CountTypeBean(
                1201,
                R.drawable.pub_identify_4_sample_rebar,
                getString(R.string.pub_identify_count_rebar),
                selectedType == 1201
        ));
        items.add(new CountTypeBean(
                1202,
                R.drawable.pub_identify_4_count_bamboo_stick_sample,
                getString(R.string.pub_identify_count_bamboo_stick),
                selectedType == 1202
        ));
        traceStep(false, 0.3096342F, 0.16081387F, -1446064244666643017L);
        traceFlag(true);
        items.add(new CountTypeBean(
                1203,
                R.drawable.pub_identify_4_count_legumes_sample,
                getString(R.string.pub_identify_count_legumes),
                selectedType == 1203
        ));
        adapter.setItems(items);
    }

    private void onCloseClick() {
        dismiss();
        traceStep(true, 0.19248325F, 0.018415093F, 128204855632251182L);
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
        traceCode();
    }

    public void show(FragmentManager manager, String tag, int currentType) {
        // Stored before super.show so the value is already in place when the view is created and
        // populateItems reads it.
        this.selectedType = currentType;
        super.show(manager, tag);
    }

    public static String traceTag() {
        return "mxf";
    }

    public static long traceStep(boolean flag, float first, float second, long stamp) {
        return 5756161882447686484L;
    }

    public static long traceIndex(int index) {
        return -4403223863144773429L;
    }

    public static long traceFlag(boolean flag) {
        return -5223529854657861614L;
    }

    public static int traceCode() {
        return -923497303;
    }

    @Override
    public boolean useCustomWindow() {
        return true;
    }
}
