/*
 * Delivers finished search results to their listeners on the main thread. Each message carries the
 * search kind in arg1, which handleMessage uses to pick one private static dispatcher.
 * Message.what holds either a sub-kind or a result code. obj holds the listener or a holder that
 * pairs a result with its listener, and the bundle may carry "result" and "errorCode". The single
 * instance comes from a(), which binds it to the main looper. Exceptions thrown during dispatch
 * are caught and handed to cs.a, so none escapes handleMessage.
 */
package com.amap.api.col._2s;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.NearbySearchResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.amap.api.services.share.ShareSearch;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.List;

@NBSInstrumented
public final class dc extends Handler {
	/**
	 * Lazily created singleton that a() returns, shared by every caller in the process.
	 */
	private static dc a = null;

	/**
	 * Holder put in obj for weather forecast messages (what 1302), read by o.
	 */
	public static final class k {
		public LocalWeatherForecastResult a;
		public WeatherSearch.OnWeatherSearchListener b;
	}

	/**
	 * Holder put in obj for live weather messages (what 1301), read by o.
	 */
	public static final class l {
		public LocalWeatherLiveResult a;
		public WeatherSearch.OnWeatherSearchListener b;
	}

	/**
	 * Holder for cloud item detail messages (what 701), read by n.
	 */
	public static final class c {
		public CloudItemDetail a;
		public CloudSearch.OnCloudSearchListener b;
	}

	/**
	 * Holder for cloud search messages (what 700), read by n.
	 */
	public static final class d {
		public CloudResult a;
		public CloudSearch.OnCloudSearchListener b;
	}

	/**
	 * Holder for nearby search messages, read by c; unlike the others it carries a list of
	 * listeners, and all of them are notified.
	 */
	public static final class f {
		public List<NearbySearch.NearbyListener> a;
		public NearbySearchResult b;
	}

	/**
	 * Holder for reverse geocode messages (what 201), read by h.
	 */
	public static final class i {
		public RegeocodeResult a;
		public GeocodeSearch.OnGeocodeSearchListener b;
	}

	/**
	 * Holder for geocode messages (what 200), read by h.
	 */
	public static final class e {
		public GeocodeResult a;
		public GeocodeSearch.OnGeocodeSearchListener b;
	}

	/**
	 * Holder for single POI item messages (what 602), read by f.
	 */
	public static final class g {
		public PoiItem a;
		public PoiSearch.OnPoiSearchListener b;
	}

	/**
	 * Holder for route POI messages, read by p.
	 */
	public static final class j {
		public RoutePOISearchResult a;
		public RoutePOISearch.OnRoutePOISearchListener b;
	}

	/**
	 * Holder for POI search messages (what 600), read by f.
	 */
	public static final class h {
		public PoiResult a;
		public PoiSearch.OnPoiSearchListener b;
	}

	/**
	 * Holder for bus station messages, read by e.
	 */
	public static final class b {
		public BusStationResult a;
		public BusStationSearch.OnBusStationSearchListener b;
	}

	/**
	 * Holder for bus line messages, read by j.
	 */
	public static final class a {
		public BusLineResult a;
		public BusLineSearch.OnBusLineSearchListener b;
	}

	/**
	 * Share URL callbacks: what 1100 to 1105 picks the callback, arg2 is the result code and the
	 * URL comes from the "shareurlkey" bundle entry; any other what calls nothing.
	 */
	private static void a(Message message) {
		int rCode = message.arg2;
		ShareSearch.OnShareSearchListener listener = (ShareSearch.OnShareSearchListener) message.obj;
		// Message.getData creates an empty bundle if none was set, so shareUrl is null rather than
		// failing when the key is absent.
		Bundle bundle = message.getData();
		String shareUrl = bundle.getString("shareurlkey");
		if (listener == null)
			return;
		switch (message.what) {
		case 1100:
			listener.onPoiShareUrlSearched(shareUrl, rCode);
			return;
		case 1101:
			listener.onLocationShareUrlSearched(shareUrl, rCode);
			return;
		case 1102:
			listener.onNaviShareUrlSearched(shareUrl, rCode);
			return;
		case 1103:
			listener.onBusRouteShareUrlSearched(shareUrl, rCode);
			return;
		case 1104:
			listener.onDrivingRouteShareUrlSearched(shareUrl, rCode);
			return;
		case 1105:
			listener.onWalkRouteShareUrlSearched(shareUrl, rCode);
		default:
			return;
		}
	}

	/**
	 * Upload results: every listener in the list gets what as the code, and a null or empty list
	 * notifies no one.
	 */
	private static void b(Message message) {
		@SuppressWarnings("unchecked")
		List<NearbySearch.NearbyListener> uploadListeners = (List<NearbySearch.NearbyListener>) message.obj;

		if ((uploadListeners == null) || (uploadListeners.size() == 0))
			return;
		for (NearbySearch.NearbyListener listener : uploadListeners)
			listener.onNearbyInfoUploaded(message.what);
	}

	/**
	 * Nearby search: the result is passed only when what is 1000, otherwise each listener gets
	 * null together with that what as the code.
	 */
	private static void c(Message message) {
		f holder = (f) message.obj;
		if (holder == null)
			return;
		List<NearbySearch.NearbyListener> listeners = holder.a;
		if ((listeners == null) || (listeners.size() == 0))
			return;
		NearbySearchResult mNearbySearchResult = null;
		if (message.what == 1000) {
			mNearbySearchResult = holder.b;
		}
		for (NearbySearch.NearbyListener listener : listeners)
			listener.onNearbyInfoSearched(mNearbySearchResult, message.what);
	}

	/**
	 * Clear results: every listener gets what as the code, and a null or empty list notifies no
	 * one.
	 */
	private static void d(Message message) {
		@SuppressWarnings("unchecked")
		List<NearbySearch.NearbyListener> clearListeners = (List<NearbySearch.NearbyListener>) message.obj;
		if ((clearListeners == null) || (clearListeners.size() == 0))
			return;
		for (NearbySearch.NearbyListener listener : clearListeners)
			listener.onUserInfoCleared(message.what);
	}

	/**
	 * Bus station search follows the same rule: the holder's result only for what 1000, else null,
	 * with what as the code.
	 */
	private static void e(Message message) {
		b holder = (b) message.obj;
		if (holder == null)
			return;
		BusStationSearch.OnBusStationSearchListener listener = holder.b;
		if (listener == null)
			return;
		BusStationResult busStationResult = null;
		if (message.what == 1000)
			busStationResult = holder.a;
		listener.onBusStationSearched(busStationResult, message.what);
	}

	/**
	 * POI results: what 600 carries a PoiResult holder and 602 a PoiItem holder, and any other
	 * what is ignored. The code comes from the bundle's errorCode (Bundle.getInt gives 0 if it is
	 * missing), and the result is passed whatever the code.
	 */
	private static void f(Message message) {
		int errorcode;
		if (message.what == 600) {
			h holder = (h) message.obj;
			if (holder == null)
				return;
			PoiSearch.OnPoiSearchListener poiSearchListener = holder.b;
			if (poiSearchListener == null)
				return;
			Bundle bundle = message.getData();
			if (bundle != null) {
				errorcode = bundle.getInt("errorCode");
				poiSearchListener.onPoiSearched(holder.a, errorcode);
			}
		} else if (message.what == 602) {
			g holder = (g) message.obj;
			if (holder == null)
				return;
			PoiSearch.OnPoiSearchListener poiSearchListener = holder.b;
			if (poiSearchListener == null)
				return;
			Bundle bundle = message.getData();
			if (bundle != null) {
				errorcode = bundle.getInt("errorCode");
				poiSearchListener.onPoiItemSearched(holder.a, errorcode);
			}
		}
	}

	/**
	 * Input tips: the tip list is read from the bundle's "result" entry only when what is 1000;
	 * otherwise the listener gets null plus what as the code.
	 */
	private static void g(Message message) {
		Inputtips.InputtipsListener inputtipslistener = (Inputtips.InputtipsListener) message.obj;
		if (inputtipslistener == null)
			return;
		List<Tip> inputtips = null;
		if (message.what == 1000) {
			Bundle bundle = message.getData();
			inputtips = bundle.getParcelableArrayList("result");
		}
		inputtipslistener.onGetInputtips(inputtips, message.what);
	}

	/**
	 * Geocoding: what 201 is reverse geocode (holder i) and 200 is forward geocode (holder e); the
	 * code is arg2, not what.
	 */
	private static void h(Message message) {
		if (message.what == 201) {
			i holder = (i) message.obj;
			if (holder == null)
				return;
			GeocodeSearch.OnGeocodeSearchListener geocodeSearchListener = holder.b;
			if (geocodeSearchListener == null)
				return;
			geocodeSearchListener.onRegeocodeSearched(holder.a, message.arg2);
		} else if (message.what == 200) {
			e holder = (e) message.obj;
			if (holder == null)
				return;
			GeocodeSearch.OnGeocodeSearchListener geocodeSearchListener = holder.b;
			if (geocodeSearchListener == null)
				return;
			geocodeSearchListener.onGeocodeSearched(holder.a, message.arg2);
		}
	}

	/**
	 * District search passes only the parcelable "result" from the bundle; no code is given to the
	 * listener.
	 */
	private static void i(Message message) {
		DistrictSearch.OnDistrictSearchListener districtSearchListener = (DistrictSearch.OnDistrictSearchListener) message.obj;
		if (districtSearchListener == null)
			return;
		Bundle bundle = message.getData();
		DistrictResult districtResult = (DistrictResult) bundle.getParcelable("result");
		districtSearchListener.onDistrictSearched(districtResult);
	}

	/**
	 * Bus line search: the holder's result only for what 1000, else null, with what as the code.
	 */
	private static void j(Message message) {
		a holder = (a) message.obj;
		if (holder == null)
			return;
		BusLineSearch.OnBusLineSearchListener busLineSearchListener = holder.b;
		if (busLineSearchListener == null)
			return;
		BusLineResult busLineResult = null;
		if (message.what == 1000)
			busLineResult = holder.a;
		busLineSearchListener.onBusLineSearched(busLineResult, message.what);
	}

	/**
	 * Route search: obj is the listener itself, and what chooses which callback gets the bundle's
	 * parcelable "result" and its errorCode; values outside 100 to 104 are dropped.
	 */
	private static void k(Message message) {
		int errorcode;
		RouteSearch.OnRouteSearchListener mOnRouteSearchListener = (RouteSearch.OnRouteSearchListener) message.obj;
		if (mOnRouteSearchListener == null)
			return;
		if (message.what == 100) {
			Bundle bundle = message.getData();
			if (bundle != null) {
				errorcode = bundle.getInt("errorCode");
				BusRouteResult result = (BusRouteResult) message.getData().getParcelable("result");
				mOnRouteSearchListener.onBusRouteSearched(result,
						errorcode);
			}
		} else if (message.what == 101) {
			Bundle bundle = message.getData();
			if (bundle != null) {
				errorcode = bundle.getInt("errorCode");
				DriveRouteResult result = (DriveRouteResult) message.getData().getParcelable("result");
				mOnRouteSearchListener.onDriveRouteSearched(result,
						errorcode);
			}
		} else if (message.what == 102) {
			Bundle bundle = message.getData();
			if (bundle != null) {
				errorcode = bundle.getInt("errorCode");
				WalkRouteResult result = (WalkRouteResult) message.getData().getParcelable("result");
				mOnRouteSearchListener.onWalkRouteSearched(result,
						errorcode);
			}
		} else if (message.what == 103) {
			Bundle bundle = message.getData();
			if (bundle != null) {
				errorcode = bundle.getInt("errorCode");
				RideRouteResult result = (RideRouteResult) message.getData().getParcelable("result");
				mOnRouteSearchListener.onRideRouteSearched(result,
						errorcode);
			}
		} else if (message.what == 104) {
			Bundle bundle = message.getData();
			if (bundle != null) {
				errorcode = bundle.getInt("errorCode");
				RideRouteResult result = (RideRouteResult) message.getData().getParcelable("result");
				mOnRouteSearchListener.onRideRouteSearched(result,
						errorcode);
			}
		}
	}
	
	/**
	 * Truck route: what 104 here is distinct from what 104 in k, because arg1 (17 here, 1 there)
	 * already chose this method.
	 */
	private static void l(Message message) {
		int errorcode;
		RouteSearch.OnTruckRouteSearchListener listener = (RouteSearch.OnTruckRouteSearchListener) message.obj;
		if (listener == null) {
			return;
		}
		
		if (message.what == 104) {
			Bundle bundle = message.getData();
			if (bundle != null) {
				errorcode = bundle.getInt("errorCode");
				TruckRouteRestult result = (TruckRouteRestult) message
						.getData().getParcelable("result");
				listener.onTruckRouteSearched(result, errorcode);
			}
		}
	}
	
	/**
	 * Drive route plan results, accepted only for what 105.
	 */
	private static void m(Message message) {
		int errorcode;
		RouteSearch.OnRoutePlanSearchListener listener = (RouteSearch.OnRoutePlanSearchListener) message.obj;
		if (listener == null) {
			return;
		}

		if (message.what == 105) {
			Bundle bundle = message.getData();
			if (bundle != null) {
				errorcode = bundle.getInt("errorCode");
				DriveRoutePlanResult result = (DriveRoutePlanResult) message
						.getData().getParcelable("result");
				if (listener != null) {
					listener.onDriveRoutePlanSearched(result, errorcode);
				}
			}
		}
	}

	/**
	 * Cloud search: what 700 carries a CloudResult holder and 701 an item detail holder; the code
	 * is arg2, and a missing holder or listener silently drops the message.
	 */
	private static void n(Message message) {
		if (message.what == 700) {
			d holder = (d) message.obj;
			if (holder == null || holder.b == null)
				return;
			holder.b
					.onCloudSearched(holder.a, message.arg2);
		} else if (message.what == 701) {
			c holder = (c) message.obj;
			if (holder == null || holder.b == null)
				return;
			holder.b
					.onCloudItemDetailSearched(holder.a,
							message.arg2);
		}
	}

	/**
	 * Weather: what 1301 is live weather (holder l) and 1302 is forecast (holder k); the code is
	 * the bundle's errorCode.
	 */
	private static void o(Message message) {
		int errorcode;
		if (message.what == 1301) {
			l holder = (l) message.obj;
			if (holder == null)
				return;
			WeatherSearch.OnWeatherSearchListener listener = holder.b;
			if (listener == null)
				return;
			Bundle bundle = message.getData();
			if (bundle != null) {
				errorcode = bundle.getInt("errorCode");
				listener.onWeatherLiveSearched(holder.a
						, errorcode);
			}
		} else if (message.what == 1302) {
			k holder = (k) message.obj;
			if (holder == null)
				return;
			WeatherSearch.OnWeatherSearchListener listener = holder.b;
			if (listener == null)
				return;
			Bundle bundle = message.getData();
			if (bundle != null) {
				errorcode = bundle.getInt("errorCode");
				listener.onWeatherForecastSearched(
						holder.a, errorcode);
			}
		}
	}

	/**
	 * Synchronized so that concurrent first calls still create only one instance. On the main
	 * thread the no-argument Handler constructor binds to the current looper, which is the main
	 * one. From any other thread the main looper is passed in explicitly, so callbacks always run
	 * on the main thread.
	 */
	public static synchronized dc a() {
		if (a == null) {
			if ((Looper.myLooper() != null) && (Looper.myLooper() == Looper.getMainLooper())) {
				a = new dc();
			}
			else
				a = new dc(Looper.getMainLooper());
		}
		return a;
	}

	/**
	 * Route POI search: the holder's result with the bundle's errorCode as the code.
	 */
	private static void p(Message message) {
		int rCode;
		j holder = (j) message.obj;
		if (holder == null)
			return;
		RoutePOISearch.OnRoutePOISearchListener listener = holder.b;
		if (listener == null)
			return;
		Bundle bundle = message.getData();
		if (bundle != null) {
			rCode = bundle.getInt("errorCode");
			listener.onRoutePoiSearched(holder.a, rCode);
		}
	}
	
	/**
	 * Distance search, accepted only for what 400; the result and errorCode both come from the
	 * bundle.
	 */
	private static void q(Message message) {
		int errorcode;
		DistanceSearch.OnDistanceSearchListener disListener = (DistanceSearch.OnDistanceSearchListener) message.obj;
		if (disListener == null)
			return;
		if (message.what == 400) {
			Bundle bundle = message.getData();
			if (bundle != null) {
				errorcode = bundle.getInt("errorCode");
				DistanceResult disSearchResult = (DistanceResult) message.getData().getParcelable("result");
				disListener.onDistanceSearched(disSearchResult, errorcode);
			}
		}
	}

	/**
	 * Instrumentation hook: preRunMethod runs before dispatch and sufRunMethod runs on every way
	 * out of handleMessage.
	 */
	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

	/**
	 * Binds to the calling thread's looper; a() calls it only when that thread is the main thread.
	 */
	dc() {
	}

	/**
	 * Used by a() off the main thread to bind to the main looper.
	 */
	private dc(Looper looper) {
        super(looper);
    }

	// Dispatches a search result to its listener; message.arg1 selects the kind of search.
	@Override
	public final void handleMessage(Message message) {
		// Must run before the switch so it pairs with the sufRunMethod call on whichever path
		// leaves the method.
		if (nbsHandler != null) {
			nbsHandler.preRunMethod();
		}
		try {
			// arg1 values 1 to 14 and 16 to 18 each map to one dispatcher; 15 or any other value
			// falls to default and is dropped.
			switch (message.arg1) {
			case 1:
				k(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 2:
				h(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 3:
				j(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 4:
				i(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 5:
				g(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 6:
				f(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 7:
				e(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 8:
				d(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 9:
				c(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 10:
				b(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 11:
				a(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 12:
				n(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 13:
				o(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 14:
				p(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 16:
				q(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			case 17:
				l(message);
				if (nbsHandler != null) {
					nbsHandler.sufRunMethod();
				}
				return;
			// Unlike the other cases this breaks instead of returning, so its sufRunMethod call is
			// the one after the try block.
			case 18:
				m(message);
				break;
			default:
				break;
			}
		} catch (Throwable throwable) {
			// A failing cast or listener lands here; the throwable goes to cs.a with these tags
			// and is not rethrown, so the handler keeps processing later messages.
			cs.a(throwable, "MessageHandler",
					"handleMessage");
			if (nbsHandler != null) {
				nbsHandler.sufRunMethod();
			}
			return;
		}
		// Reached only by case 18 and the default case.
		if (nbsHandler != null) {
			nbsHandler.sufRunMethod();
		}
	}
}
