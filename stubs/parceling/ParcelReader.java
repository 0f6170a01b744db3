// Stands in for androidx.browser's ICustomTabsCallback._Parcel (library internal; compile-only, no behaviour).
package parceling;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }
}
