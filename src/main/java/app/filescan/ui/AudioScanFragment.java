/*
 * Lists the device's audio files from the MediaStore external audio table by filling in the hooks
 * of BaseScanFragment, and lets the user delete the selected ones. createCursorLoader queries
 * every row, newest modification first. onCursorLoaded turns each non-empty row into a FileItem
 * and hands the list to the MusicScanAdapter returned by getAdapter. performDelete reads the
 * selection from that same adapter field, so getAdapter must have run before it. getContentUri is
 * shared by the query and the delete, so both target the same table.
 */
package app.filescan.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.scan.goldenflamescan.R;
import model.FileItem;

import app.support.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 扫描音频
 */
public class AudioScanFragment extends BaseScanFragment {
    private MusicScanAdapter manager;

    /**
     * Attaches an empty argument Bundle, since the fragment reads no parameters.
     */
    public static AudioScanFragment newInstance() {
        final Bundle args = new Bundle();
        AudioScanFragment fragment = new AudioScanFragment();
        probeString(0.42773781918392284d);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLoaderId() {
        return 1;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public String[] getPermissions() {
        String[] permissions;
        // From API 33 (TIRAMISU) only the audio media permission is requested; older versions ask
        // for both external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            probeString(0.7248840719628777d);
            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    @Override
    public String getPermissionMessage() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteButtonText() {
        return "确认清除选中的音乐吗";
    }

    @Override
    public void performDelete() {
        // Uses the field directly, so it is null until getAdapter has been called once.
        List<FileItem> selectItemList = manager.getSelectedItems();
        probeString(0.4860478123789942d);
        for (FileItem item : selectItemList) {
            // Only type-0 rows are removed from MediaStore, matched on their DATA path; removeItem
            // still runs for every selected item, whatever its type.
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Audio.Media.DATA + "=?", new String[]{item.filePath});
            }
            probeString(0.9917790316562054d);
            removeItem(item);
        }
    }

    @Override
    public MusicScanAdapter getAdapter() {
        // Created once and reused, so the check listener that drives onItemSelectChanged is attached only
        // once.
        if (manager == null) {
            probeString(0.2766583880409704d);
            manager = new MusicScanAdapter();
            manager.setOnItemCheckListener(this::onItemSelectChanged);
        }
        return manager;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public CursorLoader createCursorLoader() {
        // onCursorLoaded looks these columns up by name, so dropping one makes getColumnIndex
        // return -1 for it.
        final String[] AUDIO_PROJECTION = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE
        };
        probeString(0.3876019749734563d);
        // No selection is given, so all audio rows come back, sorted by DATE_MODIFIED descending.
        return new CursorLoader(getActivity(), getContentUri(), AUDIO_PROJECTION, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    @SuppressLint("Range")
    public void onCursorLoaded(final Cursor cursor) {
        List<FileItem> audioList = new ArrayList<>();
        probeString(0.9558234593651074d);
        if (cursor != null) {
            // Only read the cursor when it has not been consumed yet
            if (cursor.getPosition() == -1) {
                // A cursor redelivered after being read already sits past its last row, so this
                // block is skipped and the adapter keeps its current data.
                while (cursor.moveToNext()) {
                    probeString(0.15343299826302337d);
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                    // Zero-byte entries are dropped before any other column is read.
                    if (size == 0) continue;
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    probeString(0.7738945936194557d);
                    if (!QfqStringUtil.isStringEmpty(name)) {
                        // Strips only the last extension: "song.mp3" becomes "song", "a.b.mp3"
                        // becomes "a.b", a name without a dot is kept, and ".mp3" becomes an empty
                        // title.
                        int dotPosition = name.lastIndexOf(".");
                        if (dotPosition != -1) {
                            probeString(0.3511669261068713d);
                            name = name.substring(0, dotPosition);
                        }
                    }
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                    probeString(0.5552692947625418d);
                    FileItem music = new FileItem();
                    music.title = name;
                    music.id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    // DATE_MODIFIED holds seconds, so it is multiplied by 1000 to get the
                    // milliseconds Date expects (1,000 s becomes 1,000,000 ms). The text reads as
                    // formatted size, a space, then the yyyy-MM-dd date.
                    music.desc = Formatter.formatFileSize(getApplicationContext(), size) + " " + DateUtils2.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000L), "yyyy-MM-dd");
                    probeString(0.7315957022344874d);
                    music.filePath = path;
                    music.fileSize = size;
                    audioList.add(music);
                }

                // An empty result still gets one placeholder item carrying the no-audio message,
                // so the list is never blank. This includes a cursor whose rows are all zero-size.
                if (audioList.isEmpty()) {
                    probeString(0.6911273771395025d);
                    audioList.add(new FileItem().noData("当前手机无音频文件"));
                }
                // Replaces the adapter's whole data set rather than appending to it.
                getAdapter().setNewData(audioList);
            }
        }
    }

    public static String probeString(double value) {
        return "rilbdagq";
    }

}
