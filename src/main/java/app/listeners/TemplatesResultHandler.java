/*
 * Serves Templates_Activity in two ways: it answers navigation drawer taps, and it turns a JSON
 * array of template records from a Volley request into one of the activity's category lists.
 * Drawer handling lives in the static selectDrawerItem, which needs only an Activity and a
 * DrawerLayout; the instance callback just passes in this activity and its drawer. For requests,
 * the constructor's mode picks the category: odd mode n from 1 to 11 fills category n+3, that is 4
 * to 14, and any other mode fills category 1. A failed request in any mode ends in one short
 * toast.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.alpha.arsketchartphototosketch.modal.TemplatesModal;

import app.adapters.TemplatesAdapter;
import app.camera.extensions.ExtenderBase;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alpha.arsketchartphototosketch.activity.MainActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TemplatesResultHandler implements NavigationView.OnNavigationItemSelectedListener, Response.Listener<JSONArray>, Response.ErrorListener {
    /**
     * Source of the drawer layout and of every list, layout and RecyclerView that onResponse
     * writes; also the Context for toasts.
     */
    public final Templates_Activity activity;
    /**
     * Fixed at construction. Only onResponse and onErrorResponse read it; drawer selection ignores
     * it, so the mode has no effect when the handler acts only as a drawer listener.
     */
    public final int mode;

    public TemplatesResultHandler(Templates_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Returns true only for the seven drawer ids below, and each of those ends with
     * drawerLayout.closeDrawers(). Any other id returns false and does nothing else.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Passes this activity's own drawer so the static method can close it after a match.
        return selectDrawerItem(activity, activity.drawerLayout, menuItem);
    }

    /** The drawer items of Templates_Activity, and of MainActivity through NavigationItemListener. */
    public static boolean selectDrawerItem(Activity templatesActivity, DrawerLayout drawerLayout, MenuItem menuItem) {
        // Ids are tested in a fixed order and the first match runs; returning true also lets
        // NavigationView show that item as selected.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_help) {
            // SENDTO with a bare mailto: URI limits the choice to apps that handle email;
            // recipient, subject and body go in as extras, the subject built from the app_name
            // string.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@help.example"});
            intent.putExtra("android.intent.extra.SUBJECT", templatesActivity.getString(R.string.app_name) + ": Help and Feedback");
            intent.putExtra("android.intent.extra.TEXT", "Help and Feedback: ");
            // The chooser makes the user pick an email app each time. Unlike the bug branch below,
            // this call has no try block, so an exception from startActivity here reaches the
            // caller.
            templatesActivity.startActivity(Intent.createChooser(intent, "Email via..."));
            drawerLayout.closeDrawers();
            return true;
        } else if (menuItem.getItemId() == R.id.nav_bug) {
            // Same kind of email intent as help with a different subject and body, but any
            // exception while building or starting it is caught and printed, and the drawer still
            // closes and true is returned.
            try {
                Intent intent2 = new Intent("android.intent.action.SENDTO");
                intent2.setData(Uri.parse("mailto:"));
                intent2.putExtra("android.intent.extra.EMAIL", new String[]{"support@help.example"});
                intent2.putExtra("android.intent.extra.SUBJECT", templatesActivity.getString(R.string.app_name) + ": Bug Report");
                intent2.putExtra("android.intent.extra.TEXT", "Type Apps Bug: ");
                templatesActivity.startActivity(Intent.createChooser(intent2, "Email via..."));
            } catch (Exception e) {
                e.printStackTrace();
            }
            drawerLayout.closeDrawers();
            return true;
        } else if (menuItem.getItemId() == R.id.nav_share) {
            // Plain-text share: the subject is app_name joined directly to app_share, and the body
            // is that subject followed by the store listing address ending in this app's package
            // name, so the link always names the running package.
            Intent intent3 = new Intent("android.intent.action.SEND");
            intent3.setType("text/plain");
            String str = templatesActivity.getString(R.string.app_name) + templatesActivity.getResources().getString(R.string.app_share);
            String str2 = str + "https://play.google.com/store/apps/details?id=" + templatesActivity.getPackageName();
            intent3.putExtra("android.intent.extra.SUBJECT", str);
            intent3.putExtra("android.intent.extra.TEXT", str2);
            templatesActivity.startActivity(Intent.createChooser(intent3, "Share With"));
            drawerLayout.closeDrawers();
            return true;
        } else if (menuItem.getItemId() == R.id.nav_rating) {
            try {
                // The market: scheme opens an installed store app; if no activity handles it,
                // ActivityNotFoundException switches to the https form of the same listing, which
                // a browser can open. The fallback call itself is not wrapped, so a failure there
                // propagates.
                templatesActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + templatesActivity.getPackageName())));
            } catch (ActivityNotFoundException unused) {
                templatesActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + templatesActivity.getPackageName())));
            }
            drawerLayout.closeDrawers();
            return true;
        } else if (menuItem.getItemId() == R.id.nav_terms) {
            // Terms and privacy each pass a fixed address to MainActivity.openLinkInChrome with
            // this activity as the caller.
            MainActivity.openLinkInChrome(templatesActivity, "https://legal.example/terms");
            drawerLayout.closeDrawers();
            return true;
        } else if (menuItem.getItemId() == R.id.nav_privacy) {
            MainActivity.openLinkInChrome(templatesActivity, "https://legal.example/privacy");
            drawerLayout.closeDrawers();
            return true;
        } else if (menuItem.getItemId() == R.id.nav_version) {
            // Shows the version dialog from ExtenderBase, hosted by this activity.
            ExtenderBase.showVersionDialog(templatesActivity);
            drawerLayout.closeDrawers();
            return true;
        } else {
            // Returning false tells NavigationView the item was not handled, so it is not marked
            // as selected and the drawer is left as it was.
            return false;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every mode ends in the same short toast whatever the case label, so the listed even
        // modes and the default behave alike; the error details are dropped.
        switch (mode) {
            case 0:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
            case 6:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
            case 8:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
            case 10:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
            case 12:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Called on success. Records are appended and never cleared here, so repeating a request for
     * the same mode adds its records a second time.
     */
    @Override
    public void onResponse(JSONArray response) {
        // The mode selects which template category is filled and which list shows it.
        switch (mode) {
            // Mode 1 writes category 4: a response of three records, for example, adds three
            // entries to categoryList4 and binds categoryRecycler4 to a new adapter over them.
            case 1:
                // With an empty array only the adapter is replaced; categoryLayout4 keeps whatever
                // visibility it had.
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        // A missing key makes getString throw; the exception is rethrown
                        // unchecked, which ends the loop with earlier records kept and skips
                        // setting the adapter.
                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList4.add(templatesModal);

                        // The layout is shown once any record has a non-empty img_url and is never
                        // hidden here; records with an empty img_url are still listed.
                        if (!img_url.isEmpty()) {
                            activity.categoryLayout4.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                // A fresh adapter over the full list replaces the previous one rather than
                // notifying it of the new rows.
                TemplatesAdapter templatesAdapter1 = new TemplatesAdapter(activity.categoryList4, activity, activity);
                activity.categoryRecycler4.setAdapter(templatesAdapter1);
                return;
            // Mode 3 writes category 6 by the same n+3 rule.
            case 3:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList6.add(templatesModal);

                        if (!img_url.isEmpty()) {

                            activity.categoryLayout6.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter3 = new TemplatesAdapter(activity.categoryList6, activity, activity);
                activity.categoryRecycler6.setAdapter(templatesAdapter3);
                return;
            // Mode 5 writes category 8.
            case 5:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList8.add(templatesModal);

                        if (!img_url.isEmpty()) {

                            activity.categoryLayout8.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter5 = new TemplatesAdapter(activity.categoryList8, activity, activity);
                activity.categoryRecycler8.setAdapter(templatesAdapter5);
                return;
            // Mode 7 writes category 10.
            case 7:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList10.add(templatesModal);

                        if (!img_url.isEmpty()) {

                            activity.categoryLayout10.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter7 = new TemplatesAdapter(activity.categoryList10, activity, activity);
                activity.categoryRecycler10.setAdapter(templatesAdapter7);
                return;
            // Mode 9 writes category 12.
            case 9:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList12.add(templatesModal);

                        if (!img_url.isEmpty()) {

                            activity.categoryLayout12.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter9 = new TemplatesAdapter(activity.categoryList12, activity, activity);
                activity.categoryRecycler12.setAdapter(templatesAdapter9);
                return;
            // Mode 11 writes category 14, the last odd case.
            case 11:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList14.add(templatesModal);

                        if (!img_url.isEmpty()) {

                            activity.categoryLayout14.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter11 = new TemplatesAdapter(activity.categoryList14, activity, activity);
                activity.categoryRecycler14.setAdapter(templatesAdapter11);
                return;
            // Any mode not listed above, such as 0, 2 or 13, fills category 1.
            default:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        // Unlike every other branch, this one never touches a layout's visibility,
                        // so category 1's container stays in whatever state the activity gave it.
                        activity.categoryList1.add(templatesModal);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter = new TemplatesAdapter(activity.categoryList1, activity, activity);
                activity.categoryRecycler1.setAdapter(templatesAdapter);
                return;
        }
    }
}
