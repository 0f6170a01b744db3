/*
 * RecyclerView adapter that shows either template pictures (mode 0) or categories (any other mode)
 * from one untyped list, so the list must hold TemplatesModal or CatagoryModal objects to match
 * the mode. onCreateViewHolder and onBindViewHolder branch on the same mode: one builds the
 * matching holder and the other casts it back. Each bound row gets an ActionClickListener in mode
 * 0 or 1, which uses this adapter's context and host. Thumbnails load through Picasso from
 * ServerConfig.baseUrl under /templates/, and items flagged "primium" show a badge.
 */
package app.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.alpha.arsketchartphototosketch.modal.CatagoryModal;
import com.alpha.arsketchartphototosketch.modal.TemplatesModal;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import app.config.ServerConfig;

public class TemplatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0 = template pictures, otherwise categories
    public final int mode;
    /**
     * In category mode this must be a Templates_Activity. In mode 0, a premium click casts it to
     * Latest_Templates before showing the dialog.
     */
    public final AppCompatActivity host;
    public final ArrayList items;
    /**
     * Used to inflate rows and by click listeners to start activities; category mode also casts it
     * to Templates_Activity.
     */
    public final Context context;

    public TemplatesAdapter(AppCompatActivity activity, ArrayList mItems, Context ctx, int a) {
        mode = a;
        host = activity;
        items = mItems;
        context = ctx;
    }


    /**
     * Both modes return the list size, so an empty list shows no rows; a null list throws.
     */
    @Override
    public int getItemCount() {
        if (mode == 0) {
            return items.size();
        } else {
            return items.size();
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (mode == 0) {
            TemplatePictureViewHolder viewHolder = (TemplatePictureViewHolder) holder;
            TemplatesModal modal = (TemplatesModal) items.get(position);
            String url = modal.getImg_url();
            String primiums = modal.getPrimium();

            // getPrimium must not return null, because equals is called on it directly.
            if (primiums.equals("primium")) {
                viewHolder.premiumBadge.setVisibility(View.VISIBLE);
            } else {
                // Both branches set the visibility, so a recycled holder never keeps the badge
                // state of its previous item. INVISIBLE still reserves the badge's space in the
                // layout.
                viewHolder.premiumBadge.setVisibility(View.INVISIBLE);
            }
            // For example, url "a.png" loads baseUrl + "/templates/a.png"; the gradient
            // placeholder stays until the image arrives.
            Picasso.get().load(ServerConfig.baseUrl + "/templates/" + url)
                    .placeholder(R.drawable.loadding_gradiant)
                    .into(viewHolder.thumbnail);

            // A new listener is created on each bind, so a click uses this row's current url and
            // flag rather than those of the item the recycled holder showed before.
            ActionClickListener clickListener = new ActionClickListener(this, url, primiums, 0);
            viewHolder.itemView.setOnClickListener(clickListener);
        } else {
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            CatagoryModal modal = (CatagoryModal) items.get(position);
            int Cat_img = modal.getCat_img();
            String Cat_name = modal.getCat_name();
            String Cat_key = modal.getCat_key();

            // Cat_img is a drawable resource id, which the host activity resolves.
            Drawable drawable = ((Templates_Activity) host).getDrawable(Cat_img);
            viewHolder.thumbnail.setImageDrawable(drawable);
            // Prefixing "" turns a null key or name into the text "null" instead of passing null
            // to setText.
            viewHolder.statusView.setText("" + Cat_key);
            viewHolder.titleView.setText("" + Cat_name);

            ActionClickListener clickListener = new ActionClickListener(this, Cat_key, Cat_name, 1);
            viewHolder.itemView.setOnClickListener(clickListener);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mode == 0) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            // With a null parent, the layout params of the row's XML root are not applied.
            View mainGroup = mInflater.inflate(R.layout.row_pics2, null, false);
            TemplatePictureViewHolder viewHolder2 = new TemplatePictureViewHolder(mainGroup);
            viewHolder2.thumbnail = (ImageView) mainGroup.findViewById(R.id.pics);
            viewHolder2.premiumBadge = (ImageView) mainGroup.findViewById(R.id.premium_templates_badge);
            return viewHolder2;
        } else {
            // This cast requires the context to be the Templates_Activity itself, not just any
            // Context.
            LayoutInflater mInflater = LayoutInflater.from((Templates_Activity) context);
            View mainGroup = mInflater.inflate(R.layout.row_text_img, null, false);
            CategoryViewHolder viewHolder1 = new CategoryViewHolder(mainGroup);
            viewHolder1.thumbnail = (ImageView) mainGroup.findViewById(R.id.imgID);
            viewHolder1.titleView = (TextView) mainGroup.findViewById(R.id.title);
            viewHolder1.statusView = (TextView) mainGroup.findViewById(R.id.status);
            return viewHolder1;
        }

    }
}
