/*
 * Binds a list of TemplatesModal entries to row_pics2 rows. onCreateViewHolder looks up the
 * picture and badge views once and stores them on the holder, so binding only reads fields. Each
 * bind loads the picture from the configured server with Picasso, sets the premium badge, and
 * attaches a fresh ActionClickListener carrying that row's URL and premium value.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.modal.TemplatesModal;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.config.ServerConfig;
import app.listeners.ActionClickListener;
import app.listeners.TemplatePictureViewHolder;

/**
 * The template grid of one home-screen section: each row shows the template's picture (premium
 * ones with the badge) and opens it through ActionClickListener mode 2.
 */
public class TemplatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A raw list: each element is cast to TemplatesModal at bind time, so an element of any other
     * type throws ClassCastException there.
     */
    public final ArrayList items;
    public final Activity host;
    public final Context context;

    public TemplatesAdapter(ArrayList items, Activity host, Context context) {
        this.items = items;
        this.host = host;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.row_pics2, parent, false);
        TemplatePictureViewHolder holder = new TemplatePictureViewHolder(row);
        holder.thumbnail = (ImageView) row.findViewById(R.id.pics);
        holder.premiumBadge = (ImageView) row.findViewById(R.id.premium_templates_badge);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TemplatePictureViewHolder viewHolder = (TemplatePictureViewHolder) holder;
        TemplatesModal modal = (TemplatesModal) items.get(position);
        String url = modal.getImg_url();
        String primium = modal.getPrimium();
        // The constant comes first, so a null primium gives false and hides the badge instead of
        // throwing. INVISIBLE keeps the badge's space in the row.
        viewHolder.premiumBadge.setVisibility("primium".equals(primium) ? View.VISIBLE : View.INVISIBLE);
        // The address is read from ServerConfig.baseUrl at each bind, followed by "/templates/"
        // and the img_url. The placeholder shows until the load finishes.
        Picasso.get().load(ServerConfig.baseUrl + "/templates/" + url)
                .placeholder(R.drawable.loadding_gradiant)
                .into(viewHolder.thumbnail);
        // Rows are recycled, so the listener is replaced on every bind to carry the current row's
        // URL and premium value.
        viewHolder.itemView.setOnClickListener(new ActionClickListener(this, url, primium, 2));
    }
}
