package ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.history.ui.LanguageTypeAdapter;
import app.model.bean.LanguageItem;

/**
 * Language selection popup
 * Handles display and interaction of language type selection panel
 */
public class LanguagePopup implements PopupWindow.OnDismissListener {
    private Context context;
    private DimmedPopup popup;

    // View components
    private LinearLayout container;
    private RecyclerView recyclerView;

    // Data and adapter
    private LanguageTypeAdapter adapter;

    // Event listener
    private SelectionListener listener;

    /**
     * Constructor
     * @param context Context for initializing popup and views
     */
    public LanguagePopup(Context context) {
        // Create popup with wrap-content width and layout resource
        popup = new DimmedPopup(context,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                R.layout.pub_identify_4_popup_select_language_type);
        // Configure popup behavior
        popup.getPopupWindow().setOutsideTouchable(false);
        // Outside taps no longer close this popup. Only a selection, hide() or the back key does.
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        // Replaces DimmedPopup's own dismiss listener, so DimmedPopup.onDismiss no longer runs and
        // the window alpha is not reset by it.
        popup.getPopupWindow().setOnDismissListener(this);

        this.context = context;
        initViews();
    }

    /**
     * Initialize view components
     */
    private void initViews() {
        // Find views by ID
        container = popup.contentView.findViewById(R.id.ll_parent);
        // Both ids must exist in the layout. A missing one leaves null here, and the setup below
        // throws.
        recyclerView = popup.contentView.findViewById(R.id.rv_content);

        // Configure RecyclerView with LinearLayoutManager and decoration
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // Initialize adapter and set item click listener
        adapter = new LanguageTypeAdapter(context);
        adapter.setListener(languageItem -> {
            onItemClicked(languageItem);
        }
        );
        recyclerView.setAdapter(adapter);
    }

    /**
     * Handle language item selection
     * Notifies listener and hides the popup
     * @param item Selected language item
     */
    private void onItemClicked(LanguageItem item) {
        if (listener != null) {
            listener.onItemSelected(item);
        }
        // The listener is notified first. Hiding then fires onDismiss, so listeners get
        // onItemSelected followed by dismiss.
        hide();
    }

    /**
     * Callback when popup is dismissed
     * Notifies listener of dismisal event
     */
    @Override
    public void onDismiss() {
        // Also fires after every selection, because hide() dismisses the popup.
        if (listener != null) {
            listener.dismiss();
        }
    }

    /**
     * Show the popup at specified anchor view
     * @param anchor View to anchor the popup to
     * @param items List of language items to display
     * @param width Desired width of the popup container (0 for default)
     */
    public void show(View anchor, List<LanguageItem> items, int width) {
        if (popup != null) {
            // The popup is shown first and filled afterwards. A null items list keeps the previous
            // entries.
            popup.showDropDown(anchor);
        }
        if (items != null && adapter != null) {
            adapter.setItems(items);
        }

        // Adjust container width if specified
        if (width > 0 && container != null) {
            // Width applies only when positive, and 0 or less keeps the layout's width. It is set
            // after showing, so it takes effect on the next layout pass.
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = width;
                container.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Set listener for selection events
     * @param listener Callback for selection and dismissal events
     */
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Hide the popup
     */
    public void hide() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Interface for handling selection events
     */
    public interface SelectionListener {
        // Callback when language item is selected
        void onItemSelected(LanguageItem item);
        // Callback when popup is dismissed
        void dismiss();
    }
}
