/*
 * Row holder for one template picture. TemplatesAdapter assigns thumbnail and premiumBadge right
 * after constructing it, so both stay null until then.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class TemplatePictureViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;
    public ImageView premiumBadge;
    public TemplatePictureViewHolder(View itemView) {
        super(itemView);
    }
}
