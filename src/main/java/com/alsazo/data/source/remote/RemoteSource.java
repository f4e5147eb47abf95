/*
 * Turns each quote request into a blocking Retrofit call on a background thread and hands the
 * parsed list back on the main thread. Every request goes through loadPosts or sendToken. Both
 * build an absolute URL from a source base and a fixed path, and base() supplies the default
 * source when none is given. One shared instance serves all callers.
 */
package com.alsazo.data.source.remote;

import android.content.Context;

import com.alsazo.core.AppExecutors;
import com.alsazo.data.models.AlarmData;
import com.alsazo.data.models.CategoryData;
import com.alsazo.data.models.SubCategoryData;
import com.alsazo.data.source.AppDataSource;
import com.alsazo.network.ApiClient;
import com.alsazo.util.QuoteUtils;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * Remote data source: reads quotes from each source's posts endpoint and sends the push token to
 * the default source. Requests run on the network executor, and results reach the callbacks
 * through the main-thread executor. The local-only members do nothing here.
 */
public class RemoteSource implements AppDataSource {

    /**
     * Appended directly to the base, so a base without a trailing slash joins it with exactly one
     * slash.
     */
    private static final String POSTS_PATH = "/wp-json/wp/v2/posts";
    // The token is sent to the default source as the form field "token" in a POST to this path.
    private static final String TOKEN_PATH = "/wp-json/token";

    private static volatile RemoteSource INSTANCE;
    private final Context mContext;
    private final AppExecutors mAppExecutors;

    private RemoteSource(Context context, AppExecutors appExecutors) {
        // Keeps the application context rather than the caller's, since this singleton outlives
        // any activity that first asks for it.
        mContext = context.getApplicationContext();
        mAppExecutors = appExecutors;
    }

    /**
     * The arguments are used only when no instance exists. Later calls return the existing one.
     */
    public static RemoteSource getInstance(Context context, AppExecutors appExecutors) {
        // Every call takes the class lock, even once the instance exists; the first caller's
        // executors are the ones all requests use.
        synchronized (RemoteSource.class) {
            if (INSTANCE == null) {
                INSTANCE = new RemoteSource(context, appExecutors);
            }
            return INSTANCE;
        }
    }

    private ApiService service(String baseUrl) {
        // Fetched on each request; because every call passes an absolute URL, the base held by
        // ApiClient does not decide where a request goes.
        return (ApiService) ApiClient.getInstance(mContext, baseUrl, ApiService.class).createService();
    }

    /**
     * Null means the default source.
     */
    private static String base(String sourceUrl) {
        return sourceUrl != null ? sourceUrl : QuoteUtils.getBaseUrl(0);
    }

    /**
     * Fetches the posts of one source on the network executor. An HTTP error, an unreachable
     * source or a null list is reported through onFailure on the main thread.
     */
    private void loadPosts(String base, String search, GetCategoriesCallback callback) {
        // Blocking execute() is used because the whole lambda already runs on the network
        // executor, off the main thread.
        mAppExecutors.networkIO().execute(() -> {
            List<CategoryData> result = null;
            try {
                Response<List<CategoryData>> response =
                        service(base).getPosts(base + POSTS_PATH, search).execute();
                // A non-2xx status leaves result null, and a 2xx response with no body also yields
                // null, so both reach onFailure.
                if (response.isSuccessful()) {
                    result = response.body();
                }
            } catch (IOException | RuntimeException e) {
                // Unreachable source or unreadable answer: reported as a failure below.
            }
            // result is reassigned above, so the inner lambda cannot capture it; this final copy
            // can.
            final List<CategoryData> posts = result;
            // Callbacks always run on the main thread, so they may update views directly.
            mAppExecutors.mainThread().execute(() -> {
                if (posts != null) {
                    callback.onCategoriesLoaded(posts);
                } else {
                    callback.onFailure();
                }
            });
        });
    }

    @Override
    public void getCategoriesList(GetCategoriesCallback callback, String sourceUrl) {
        // search is null, so Retrofit drops the parameter and the plain post list comes back.
        loadPosts(base(sourceUrl), null, callback);
    }

    @Override
    public void getSearchCategoriesList(String text, GetCategoriesCallback callback) {
        // Search always goes to the default source, whatever source the caller is showing.
        loadPosts(base(null), text, callback);
    }

    /**
     * Fire and forget: no result is reported, and failures are ignored.
     */
    @Override
    public void sendToken(String token) {
        String base = base(null);
        mAppExecutors.networkIO().execute(() -> {
            try {
                // The response, including any error status, is discarded.
                service(base).sendToken(base + TOKEN_PATH, token).execute();
            } catch (IOException | RuntimeException ignored) {
            }
        });
    }

    @Override
    public void addAlarm(AlarmData alarmData) {

    }

    @Override
    public void deleteAlarm(Integer id) {

    }

    /**
     * Like the other local-only members below, this never calls its callback.
     */
    @Override
    public void fillSubCategories(List<SubCategoryData> categoryData, int categoryId, GetSubCategoriesCallback callback) {

    }

    @Override
    public void getAlarmList(GetAlarmCallback callback) {

    }

    @Override
    public void getFavSubCategoriesList(GetSubCategoriesCallback callback, int categoryId) {

    }

    @Override
    public void getFavoriteList(GetFavoriteCallback callback, String category) {

    }

    @Override
    public void getSubCategoriesList(GetSubCategoriesCallback callback, int id) {

    }

    @Override
    public void saveCategories(List<CategoryData> categoriesData, String category, GetCategoriesCallback callback) {

    }

    @Override
    public void saveSubCategories(List<SubCategoryData> subCategoryData, GetSubCategoriesCallback callback, int categoryId) {

    }

    @Override
    public void setFavorite(CategoryData categoryData, String category, GetCategoriesCallback callback) {

    }

    @Override
    public void setSubCategoryFavorite(SubCategoryData subCategoryData, int categoryId, GetSubCategoriesCallback callback) {

    }
}
