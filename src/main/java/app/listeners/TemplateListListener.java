/*
 * Turns a JSON array of template records into TemplatesModal entries and shows them in one of
 * eight sections of the templates screen. Every branch runs the same parse: each element must hold
 * the fields id, name, img_url and status. Each element is appended to a list on the activity, and
 * a new TemplatesAdapter over that list is then set on the matching RecyclerView. The activity
 * owns all the lists, section views and RecyclerViews, and this listener writes to them directly.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.alpha.arsketchartphototosketch.modal.TemplatesModal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.TemplatesAdapter;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Fills one template section from a JSON array. Position picks the target list, section view and
 * RecyclerView, and onErrorResponse handles failure for the same instance.
 */
public final class TemplateListListener implements Response.Listener<JSONArray>, Response.ErrorListener {
    // Selects which template section this instance fills
    public final int position;
    /**
     * Supplies the public lists, section views and RecyclerViews that the branches below read and
     * change.
     */
    public final Templates_Activity activity;

    public TemplateListListener(Templates_Activity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Templates_Activity activity = this.activity;
        // Every position takes this single branch, so a failure shows the same short toast
        // whatever the section, and the section's list and views are left as they were.
        switch (this.position) {
            default:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        Templates_Activity activity = this.activity;
        // Only the even positions 0 to 12 have their own branch: 0 fills the second section, 2 the
        // third, and so on up to 12 for the eighth. Any other value, such as 1, 13 or -1, falls to
        // default and fills the first section.
        switch (this.position) {
            case 0: {
                // An empty array skips the loop, yet the adapter below is still built and set,
                // showing whatever the list already held.
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // getString throws JSONException when a key is missing, while a present
                        // non-string value such as a number is coerced to its text form.
                        String dataId1 = jsonObject.getString("id");
                        String dataName1 = jsonObject.getString("name");
                        String dataImg_url1 = jsonObject.getString("img_url");
                        String dataStatus1 = jsonObject.getString("status");
                        // Entries are appended, never replaced, so a second response for the same
                        // position adds its items after the first set.
                        activity.secondTemplates.add(new TemplatesModal(dataId1, dataName1, dataImg_url1, dataStatus1));
                        // The section becomes visible once any entry has a non-empty img_url. For
                        // two entries whose img_url values are "" and "x", the first leaves
                        // visibility alone and the second sets VISIBLE. If every URL is empty,
                        // this code never changes the section's visibility.
                        if (!dataImg_url1.isEmpty()) {
                            activity.secondSectionView.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        // The unchecked exception leaves onResponse in the middle of the loop:
                        // entries added before the bad element stay in the list, and no adapter is
                        // set for this response.
                        throw new RuntimeException(e);
                    }
                }
                // A fresh adapter is built over the whole list each time, so the RecyclerView also
                // shows entries kept from earlier responses.
                TemplatesAdapter adapter1 = new TemplatesAdapter(activity.secondTemplates, activity, activity);
                activity.secondRecyclerView.setAdapter(adapter1);
                return;
            }
            // Same steps as position 0, applied to thirdTemplates, thirdSectionView and
            // thirdRecyclerView.
            case 2: {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String dataId2 = jsonObject.getString("id");
                        String dataName2 = jsonObject.getString("name");
                        String dataImg_url2 = jsonObject.getString("img_url");
                        String dataStatus2 = jsonObject.getString("status");
                        activity.thirdTemplates.add(new TemplatesModal(dataId2, dataName2, dataImg_url2, dataStatus2));
                        if (!dataImg_url2.isEmpty()) {
                            activity.thirdSectionView.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter adapter2 = new TemplatesAdapter(activity.thirdTemplates, activity, activity);
                activity.thirdRecyclerView.setAdapter(adapter2);
                return;
            }
            // Position 4 feeds the fourth section's list, view and RecyclerView.
            case 4: {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String dataId3 = jsonObject.getString("id");
                        String dataName3 = jsonObject.getString("name");
                        String dataImg_url3 = jsonObject.getString("img_url");
                        String dataStatus3 = jsonObject.getString("status");
                        activity.fourthTemplates.add(new TemplatesModal(dataId3, dataName3, dataImg_url3, dataStatus3));
                        if (!dataImg_url3.isEmpty()) {
                            activity.fourthSectionView.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter adapter3 = new TemplatesAdapter(activity.fourthTemplates, activity, activity);
                activity.fourthRecyclerView.setAdapter(adapter3);
                return;
            }
            // Position 6 feeds the fifth section's list, view and RecyclerView.
            case 6: {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String dataId4 = jsonObject.getString("id");
                        String dataName4 = jsonObject.getString("name");
                        String dataImg_url4 = jsonObject.getString("img_url");
                        String dataStatus4 = jsonObject.getString("status");
                        activity.fifthTemplates.add(new TemplatesModal(dataId4, dataName4, dataImg_url4, dataStatus4));
                        if (!dataImg_url4.isEmpty()) {
                            activity.fifthSectionView.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter adapter4 = new TemplatesAdapter(activity.fifthTemplates, activity, activity);
                activity.fifthRecyclerView.setAdapter(adapter4);
                return;
            }
            // Position 8 feeds the sixth section's list, view and RecyclerView.
            case 8: {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String dataId5 = jsonObject.getString("id");
                        String dataName5 = jsonObject.getString("name");
                        String dataImg_url5 = jsonObject.getString("img_url");
                        String dataStatus5 = jsonObject.getString("status");
                        activity.sixthTemplates.add(new TemplatesModal(dataId5, dataName5, dataImg_url5, dataStatus5));
                        if (!dataImg_url5.isEmpty()) {
                            activity.sixthSectionView.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter adapter5 = new TemplatesAdapter(activity.sixthTemplates, activity, activity);
                activity.sixthRecyclerView.setAdapter(adapter5);
                return;
            }
            // Position 10 feeds the seventh section's list, view and RecyclerView.
            case 10: {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String dataId6 = jsonObject.getString("id");
                        String dataName6 = jsonObject.getString("name");
                        String dataImg_url6 = jsonObject.getString("img_url");
                        String dataStatus6 = jsonObject.getString("status");
                        activity.seventhTemplates.add(new TemplatesModal(dataId6, dataName6, dataImg_url6, dataStatus6));
                        if (!dataImg_url6.isEmpty()) {
                            activity.seventhSectionView.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException jsonException) {
                        throw new RuntimeException(jsonException);
                    }
                }
                TemplatesAdapter adapter6 = new TemplatesAdapter(activity.seventhTemplates, activity, activity);
                activity.seventhRecyclerView.setAdapter(adapter6);
                return;
            }
            // Position 12, the highest value with its own branch, feeds the eighth section.
            case 12: {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String dataId7 = jsonObject.getString("id");
                        String dataName7 = jsonObject.getString("name");
                        String dataImg_url7 = jsonObject.getString("img_url");
                        String dataStatus7 = jsonObject.getString("status");
                        activity.eighthTemplates.add(new TemplatesModal(dataId7, dataName7, dataImg_url7, dataStatus7));
                        if (!dataImg_url7.isEmpty()) {
                            activity.eighthSectionView.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter adapter7 = new TemplatesAdapter(activity.eighthTemplates, activity, activity);
                activity.eighthRecyclerView.setAdapter(adapter7);
                return;
            }
            // This branch is the only route to firstTemplates, firstSectionView and
            // firstRecyclerView, so loading the first section needs a position outside the even
            // values 0 to 12.
            default:
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String dataId8 = jsonObject.getString("id");
                        String dataName8 = jsonObject.getString("name");
                        String dataImg_url8 = jsonObject.getString("img_url");
                        String dataStatus8 = jsonObject.getString("status");
                        activity.firstTemplates.add(new TemplatesModal(dataId8, dataName8, dataImg_url8, dataStatus8));
                        if (!dataImg_url8.isEmpty()) {
                            activity.firstSectionView.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter adapter8 = new TemplatesAdapter(activity.firstTemplates, activity, activity);
                // setAdapter replaces whatever adapter the RecyclerView held before, so the view
                // reflects only the list as it now stands.
                activity.firstRecyclerView.setAdapter(adapter8);
                return;
        }
    }
}
