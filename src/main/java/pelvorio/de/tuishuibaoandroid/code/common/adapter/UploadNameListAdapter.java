/*
 * Shows the caller's file paths as thumbnails, followed by one add tile. The add tile disappears
 * once nine paths are present. The view type depends only on position: the index equal to
 * paths.size() is the add tile, and the positions before it are content rows. Taps on the add
 * tile, a thumbnail or its delete icon are passed to the ViewClickListener with the bound
 * position. The adapter reads the list but never changes it.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;

import com.bumptech.glide.Glide;

public class UploadNameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_HEAD = 1;
    private static final int ITEM_CONTENT = 2;
    private Context context;
    private List<String> paths;
    private ViewClickListener listener;


    public UploadNameListAdapter(Context context, List<String> paths, ViewClickListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == ITEM_HEAD) {
            View headView = LayoutInflater.from(context).inflate(R.layout.add_photo_item, parent, false);
            viewHolder = new HeadViewHolder(headView);
        } else {
            View contentView = LayoutInflater.from(context).inflate(R.layout.choose_photo_item, parent, false);
            viewHolder = new ContentViewHolder(contentView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Head rows carry no path, so they only need the listener. Content rows look up their path
        // using the same position.
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).addPhoto.setOnClickListener((view) -> listener.onAddPhotoClicked(position));
        } else {
            String path = paths.get(position);
            loadImage(path, ((ContentViewHolder) holder).image);
            ((ContentViewHolder) holder).delete.setOnClickListener((view) -> listener.onDeleteClicked(position));
            ((ContentViewHolder) holder).image.setOnClickListener((view) -> listener.onImageClicked(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 paths, positions 0 to 2 are content and position 3 is the add tile. With 9 paths
        // no position equals 9, so every row is content. With null paths, position 0 is the add
        // tile.
        return position == (paths == null ? 0 : paths.size()) ? ITEM_HEAD : ITEM_CONTENT;
    }

    @Override
    public int getItemCount() {
        // Null paths give only the add tile. Fewer than nine paths add one slot for it, and nine
        // or more show exactly the paths. For example, 4 paths give 5 items and 9 paths give 9.
        return paths == null ? 1 : (paths.size() >= 9 ? paths.size() : paths.size() + 1);
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout addPhoto;

        public HeadViewHolder(View view) {
            super(view);
            addPhoto = view.findViewById(R.id.add_photo_content);
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView delete;

        public ContentViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_photo);
            delete = view.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Image paths are loaded directly by Glide. Other files get a type icon chosen by a
     * case-insensitive suffix check. For example, "Report.PDF" gets the pdf icon, ".doc" and
     * ".docx" share the word icon, and anything else, including ".xls", gets home_icon_else.
     */
    private void loadImage(String path, ImageView iv) {
        if (isPic(path)) {
            Glide.with(context).load(path).into(iv);
        } else {
            int picId = path.toLowerCase().endsWith(".pdf") ? R.drawable.home_icon_pdf :
                    path.toLowerCase().endsWith(".txt") ? R.drawable.home_icon_txt :
                            path.toLowerCase().endsWith(".html") ? R.drawable.home_icon_html :
                                    path.toLowerCase().endsWith(".xlsx") ? R.drawable.home_icon_excel :
                                            (path.toLowerCase().endsWith(".doc") || path.toLowerCase().endsWith(".docx")) ? R.drawable.home_icon_word :
                                                    R.drawable.home_icon_else;
            Glide.with(context).load(picId).into(iv);
        }
    }

    private boolean isPic(String path) {
        // Takes the part of the path from the last "/" onward, lowercased, and checks whether it
        // contains a png, jpg or jpeg extension. For example, "/sd/IMG.JPG" becomes "/img.jpg" and
        // counts as a picture.
        String name = path.substring(path.lastIndexOf("/"), path.length()).toLowerCase();
        if (name.contains(".png") || name.contains(".jpg") || name.contains(".jpeg"))
            return true;
        else
            return false;
    }

    /**
     * Each callback receives the position that was passed to onBindViewHolder for the tapped row.
     */
    public interface ViewClickListener {
        void onAddPhotoClicked(int i);

        void onDeleteClicked(int i);

        void onImageClicked(int i);
    }

}
