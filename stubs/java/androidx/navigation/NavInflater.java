// Stand-in for androidx.navigation:navigation-runtime (NavInflater): reads a navigation graph from an
// XML resource. aapt1 has no res/navigation, so the graph is an res/xml file in the library's own
// form:
//   <navigation xmlns:android="http://schemas.android.com/apk/res/android"
//       xmlns:app="http://schemas.android.com/apk/res-auto"
//       android:id="@+id/nav_graph" app:startDestination="@id/homeFragment">
//       <fragment android:id="@+id/homeFragment" android:name="com.example.HomeFragment"
//           android:label="@string/home" />
//   </navigation>
// Each element is made by the Navigator of that name; <argument>, <action> and <deepLink> are skipped.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class NavInflater {

    private final Context context;
    private final NavigatorProvider navigatorProvider;

    public NavInflater(Context context, NavigatorProvider navigatorProvider) {
        this.context = context;
        this.navigatorProvider = navigatorProvider;
    }

    public NavGraph inflate(int graphResId) {
        Resources res = context.getResources();
        XmlResourceParser parser = res.getXml(graphResId);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // Empty loop
            }
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            String rootElement = parser.getName();
            NavDestination destination = inflate(parser, attrs);
            if (!(destination instanceof NavGraph)) {
                throw new IllegalArgumentException("Root element <" + rootElement + "> did not inflate into a NavGraph");
            }
            return (NavGraph) destination;
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Exception inflating " + res.getResourceName(graphResId)
                    + " line " + parser.getLineNumber(), e);
        } finally {
            parser.close();
        }
    }

    private NavDestination inflate(XmlResourceParser parser, AttributeSet attrs)
            throws XmlPullParserException, IOException {
        Navigator<?> navigator = navigatorProvider.getNavigator(parser.getName());
        NavDestination dest = navigator.createDestination();
        dest.onInflate(context, attrs);
        int innerDepth = parser.getDepth() + 1;
        int type;
        int depth;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG || depth > innerDepth) {
                continue;
            }
            String name = parser.getName();
            // Besides the three tags named above, <include> is skipped too, so a graph brought in
            // this way never becomes a destination. The library inflates the graph named by the
            // include's app:graph attribute and adds it to the enclosing graph.
            if ("argument".equals(name) || "deepLink".equals(name) || "action".equals(name)
                    || "include".equals(name)) {
                continue;
            }
            if (dest instanceof NavGraph) {
                ((NavGraph) dest).addDestination(inflate(parser, attrs));
            }
        }
        return dest;
    }
}
