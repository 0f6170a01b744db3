// Stands in for androidx.browser's CustomTabsClient (library internal; compile-only, no behaviour).
package app.customtabs;

public class TabsServiceClient {
}
