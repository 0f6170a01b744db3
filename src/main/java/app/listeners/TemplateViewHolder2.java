package app.listeners;

import android.view.View;
import android.widget.ImageView;

/**
 * Row holder for template pictures. TemplatesAdapter sets both image fields right after inflating
 * the row.
 */
public class TemplateViewHolder2 extends P0.X_2 {

    public ImageView thumbnail;
    public ImageView premiumBadge;
    public TemplateViewHolder2(View itemView) {
        super(itemView);
    }
}
