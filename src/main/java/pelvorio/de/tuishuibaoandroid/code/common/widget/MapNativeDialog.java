/*
 * Offers the installed map apps, at most five, as icon buttons in rows of three; when none is
 * found it shows a fallback message with two buttons instead, and all of this is built in the
 * constructor. Tapping the Baidu package starts a route between the two locations at once. Tapping
 * the Amap package sets routeRequested and posts the destination's coordinates as a
 * StringPairEvent on RxBus, and the subscription opened in the constructor waits for a
 * LocationEvent to start navigation. onStop ends that subscription unless such a request is
 * pending.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import rx.Subscription;

import unnamed.AppInfo;
import unnamed.AppUtils;
import unnamed.EventCallback;
import unnamed.LocationEvent;
import unnamed.RxBus;
import unnamed.StringPairEvent;

public class MapNativeDialog extends Dialog{
	private TextView title;
	private TextView positiveButton;
	private TextView negativeButton;
	private LinearLayout lay_apps;
	private EditText editText;
	private List<AppInfo> apps;

	private String msg = "选择您需要打开的应用";
	private String msg_default = "您的手机中没有安装地图导航工具，我们将打开浏览器进行web导航，我们任建议您下载百度或高德地图进行导航";
	private String positiveStr = "继续导航";
	private String negativeStr = "取消";

	private Location loc_now;
	private Location loc_end;
	private Context context;
	private Subscription locationSubscription;
	/**
	 * Set by the Amap button: the converted destination is still to come on the bus.
	 */
	private boolean routeRequested;
	public MapNativeDialog(Context context, Location loc_now, Location loc_end) {
		super(context, R.style.NativeDialog);
		this.context = context;
		this.loc_now = loc_now;
		this.loc_end = loc_end;
		initApps();
		setMsgDialog();
		observeTransformedCoordinateEvent();
	}

	/**
	 * The next LocationEvent on the bus starts Amap navigation, whatever posted it, and ends the
	 * subscription. A dialog closed without the Amap button ends it as well, in onStop.
	 */
	private void observeTransformedCoordinateEvent(){
		locationSubscription = RxBus.getInstance().observeType(LocationEvent.class).subscribe(new EventCallback<LocationEvent>() {
			@Override
			public void onEvent(LocationEvent e) {
				// Unsubscribing first means only this one event is acted on.
				locationSubscription.unsubscribe();
				Location loc = e.getLocation();
				AppUtils.startAmapNavigation(context, loc);
			}
		});
	}

	private void initApps() {
		apps = AppUtils.getInstalledMapApps(context);

		// Keeps at most five apps: with seven installed, the first five are shown, as one row of
		// three and one row of two.
		if(apps != null && apps.size() > 5) {
			apps = apps.subList(0, 5);
		}
	}

	private void setMsgDialog() {
		View view;
		// With no map app the fallback layout is used, and its positive button, like cancel, only
		// dismisses.
		if((apps == null) || (apps.size() == 0)){
			view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_map_native_default, null);

			title = (TextView)view.findViewById(R.id.title);
			positiveButton = (TextView)view.findViewById(R.id.positiveButton);
			negativeButton = (TextView)view.findViewById(R.id.negativeButton);

			// Each view is null-checked, so a layout lacking one still builds.
			if(title != null){
				title.setText(msg_default);
			}

			if(positiveButton != null){
				positiveButton.setText(positiveStr);
			}

			if(negativeButton != null){
				negativeButton.setText(negativeStr);
			}

			if(positiveButton != null) {
				positiveButton.setOnClickListener(weblistener);
			}

			if(negativeButton != null) {
				negativeButton.setOnClickListener(deflistener);
			}

		} else {
			view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_map_native, null);

			title = (TextView) view.findViewById(R.id.title);
			negativeButton = (TextView) view.findViewById(R.id.negativeButton);

			if (title != null) {
				title.setText(msg);
			}

			if (negativeButton != null) {
				negativeButton.setText(negativeStr);
			}

			if(negativeButton != null) {
				negativeButton.setOnClickListener(deflistener);
			}

			AppInfo info;
			TextView tv;
			// Holds up to three app views until they are moved into a row.
			LinkedList<TextView> tmpViews = new LinkedList<>();
			lay_apps = (LinearLayout) view.findViewById(R.id.lay_apps);
			lay_apps.setOrientation(LinearLayout.VERTICAL);

			LinearLayout newLayout;

			for (int i = 0; i < apps.size(); i++) {
				info = apps.get(i);

				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				param.setMargins(15, 0, 15, 0);
				param.gravity = Gravity.CENTER;

				tv = new TextView(context);
				tv.setCompoundDrawablesWithIntrinsicBounds(null, info.getIcon(), null, null);
				tv.setText(info.getLabel());
				tv.setLayoutParams(param);
				tv.setGravity(Gravity.CENTER_HORIZONTAL);
				tv.setSingleLine(true);
				tv.setEllipsize(TextUtils.TruncateAt.END);
				tv.setMaxEms(6);
				// applistener switches on the package name stored in the tag.
				tv.setTag(info.getPackageName());
				tv.setOnClickListener(applistener);
				tmpViews.add(tv);

				// A row is flushed when it holds three views or at the last app: with five apps,
				// at i = 2 (three views) and at i = 4 (two views).
				if (tmpViews.size() == 3 || i == apps.size() -1) {
					LinearLayout.LayoutParams lpParms = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					lpParms.setMargins(0, 30, 0, 0);
					lpParms.gravity = Gravity.CENTER;

					newLayout = new LinearLayout(context);
					newLayout.setOrientation(LinearLayout.HORIZONTAL);
					newLayout.setGravity(Gravity.CENTER_HORIZONTAL);
					newLayout.setLayoutParams(lpParms);

					for (TextView tmptv : tmpViews) {
						newLayout.addView(tmptv);
					}
					lay_apps.addView(newLayout);

					// Clearing the buffer lets the next row start empty; the views now belong to
					// newLayout.
					tmpViews.clear();
				}
			}
		}

		// Calls the superclass directly because this class's setContentView overloads do nothing.
		super.setContentView(view);
	}

	/**
	 * All three overloads are empty, so outside calls cannot replace the view built in
	 * setMsgDialog.
	 */
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		
	}

	@Override
	public void setContentView(int layoutResID) {
		
	}

	@Override
	public void setContentView(View view) {
		
	}

	@Override
	public void show() {
		// The width is set after super.show() to 85% of the display width, so a 1080 px display
		// gives 918 px; the height keeps the window's value.
		super.show();

		Window window = getWindow();

		WindowManager.LayoutParams layoutParams = window.getAttributes();
		DisplayMetrics dm = new DisplayMetrics();

		((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
				.getMetrics(dm);
		layoutParams.width = (int) (dm.widthPixels * 0.85);

		window.setAttributes(layoutParams);		
	}

	@Override
	protected void onStop() {
		super.onStop();
		// When the Amap button has set routeRequested, the subscription must outlive the dismissal
		// so the converted location can still start navigation.
		if (!routeRequested) {
			locationSubscription.unsubscribe();
		}
	}

	/**
	 * 获取editView
	 */
	public View getEditText(){
		return editText;
	}

	/**
	 * Replaces deflistener, so the cancel button closes the dialog only if the new listener
	 * dismisses it.
	 */
	public void setOnNegativeListener(View.OnClickListener listener){
		negativeButton.setOnClickListener(listener);
	}

	/**
	 * default button listener
	 */
	private View.OnClickListener deflistener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismiss();
		}
	};

	/**
	 * app button listener
	 */
	private View.OnClickListener applistener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String packagename = (String)v.getTag();
			// Any other package falls to default and only closes the dialog.
			switch(packagename) {
			case "com.baidu.BaiduMap":
				// Starts the route from the current location to the end location directly, with no
				// round trip over the bus.
				AppUtils.startBaiduRoute(context, loc_now, loc_end);
				break;

			case "com.autonavi.minimap":
				// routeRequested is set before the dismiss below, so the onStop that follows keeps
				// the subscription alive.
				routeRequested = true;
				postCoordinateTransform(loc_end);
				break;

			default:
				break;
			}

			dismiss();
		}
	};

	/**
	 * web button listener
	 */
	private View.OnClickListener weblistener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismiss();
		}
	};

	/**
	 * Sends longitude as first and latitude as second, each turned into text by string
	 * concatenation; the LocationEvent expected back is handled in
	 * observeTransformedCoordinateEvent.
	 */
	private void postCoordinateTransform(Location location) {
		StringPairEvent e = new StringPairEvent();
		e.setSecond(location.getLatitude() + "");
		e.setFirst(location.getLongitude() + "");
		RxBus.getInstance().post(e);
	}
}
