/*
 * Lists templates, each with a name, an icon and a single-choice RadioButton. select_position
 * holds the chosen index. A click on the row or on the button sets it, reports it through
 * templatePositionCallBack, and rebinds every row so only that row stays checked. A long press
 * asks for confirmation, then deletes the template from DbManager and from the list, moves or
 * clears select_position and reports the new value. A touch listener greys the row while it is
 * pressed.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.callback.templatePositionCallBack;
import pelvorio.de.tuishuibaoandroid.data.Model.Template;

import unnamed.DbManager;
import unnamed.ImageLoader;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.ViewHolder> {
    private List<Template> templates;
    private Context context;
    private templatePositionCallBack templatePositionCallBack1;
    private String TAG = TemplateAdapter.class.getSimpleName();
    /**
     * -1 means no template is chosen. Deletions keep this index in step with the list.
     */
    int select_position = -1;
    CheckBox lastChecked = null;

    public TemplateAdapter(List<Template> templates, Context context, templatePositionCallBack templatePositionCallBack) {
        this.templates = templates;
        this.context = context;
        this.templatePositionCallBack1 = templatePositionCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_template_listview, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.text.setText(templates.get(position).getTemplateName());
        // The checked state comes only from select_position on every bind, so a reused holder
        // never keeps the previous row's state.
        if (position == select_position) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }


        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                new AlertDialog.Builder(context)
                        .setMessage(context.getResources().getString(R.string.is_deleted) + templates.get(position).getTemplateName())
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                // If position is no longer a valid index, for example because the
                                // row was already deleted, templates.get throws. The exception is
                                // caught and only logged.
                                try {
                                    String id = templates.get(position).getTemplateId();
                                    DeleteTemplate(id, position);
                                } catch (Exception e) {
                                    Log.v(TAG, "guess click too fast?");
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();

                // Returning true consumes the long press, so the click listener does not also
                // select the row.
                return true;
            }


        });

        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundResource(R.color.bg_grey);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setBackgroundResource(R.color.white);
                        break;
                }
                // Returning false lets the event go on to the click and long-click listeners. The
                // tint therefore never blocks selection or deletion.
                return false;
            }

        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_position = position;
                holder.checkBox.setChecked(true);
                templatePositionCallBack1.setTemplate(select_position);
                // Rebinding every row unchecks the previously chosen button, because each bind
                // reads select_position.
                notifyDataSetChanged();
            }
        });


        // Tapping the button itself does the same as tapping the row, since the button would
        // otherwise take the click away from the row.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_position = position;
                holder.checkBox.setChecked(true);
                templatePositionCallBack1.setTemplate(select_position);
                notifyDataSetChanged();
            }
        });



        // A non-empty store URL is loaded. Otherwise the standard_icon resource is shown.
        if(templates.get(position).getStoreUrl() != null && !templates.get(position).getStoreUrl().isEmpty()){
            ImageLoader.display(holder.image, templates.get(position).getStoreUrl(),null, null);
        } else {
            holder.image.setImageResource(R.drawable.standard_icon);
        }
    }


    @Override
    public int getItemCount() {
        return templates.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public ImageView image;
        public RadioButton checkBox;

        public ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.im_template_icon);
            text = (TextView) view.findViewById(R.id.tv_template_name);
            checkBox = (RadioButton) view.findViewById(R.id.im_select);
        }
    }

    /**
     * The database row is deleted before the list entry, so if the database call throws, templates
     * and the selection are left unchanged. Example with select_position at 3: deleting 1 sets it
     * to 2 and reports 2, deleting 3 sets it to -1 and reports -1, and deleting 5 changes nothing
     * and reports nothing.
     */
    private void DeleteTemplate(String template_id, int position) {
        try {
            DbManager.getInstance(context).deleteWhere(Template.class, "templateId", template_id);
            templates.remove(position);
            if (position < select_position) {
                select_position--;
                templatePositionCallBack1.setTemplate(select_position);
            } else if (position == select_position) {
                select_position = -1;
                templatePositionCallBack1.setTemplate(select_position);
            }
            notifyItemRemoved(position);
            // Rows from position onward are rebound so their listeners capture the new, shifted
            // indexes.
            notifyItemRangeChanged(position, templates.size());
            Log.v(TAG, "delete " + template_id +"~");
            Log.v(TAG, "delete template ~");
        } catch (Exception e) {
            Log.v(TAG, "delete template exception~");
        }
    }

}
