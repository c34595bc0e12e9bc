/*
 * Decodes bitmaps for requests that name an Android resource. It resolves the Resources and id
 * from the request, decodes the resource, optionally in two passes so it can be downsampled to the
 * target size, and reports the source as DISK.
 */
package image.loader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class ResourceRequestHandler extends RequestHandler {
    public final Context context;

    public ResourceRequestHandler(Context context, Picasso picasso, Downloader downloader, Dispatcher dispatcher, Stats stats, Action action) {
        super(picasso, downloader, dispatcher, stats, action);
        this.context = context;
    }

    @Override
    public Bitmap decode(Request request) throws IOException {
        //根据request获取到资源
        Resources res = Utils.getResources(context, request);
        //根据request获取到resourceId
        int id = Utils.getResourceId(res, request);
        //创建一个options的对象
        BitmapFactory.Options options = RequestHandler.createBitmapOptions(request);
        // Decode bounds first when a sample size has to be calculated
        if (RequestHandler.requiresInSampleSize(options)) {
            // This first pass fills options with the resource's dimensions. calculateInSampleSize
            // compares them with the target width and height to set the sample size that the
            // second decode uses.
            BitmapFactory.decodeResource(res, id, options);
            RequestHandler.calculateInSampleSize(request.targetWidth, request.targetHeight, options);
        }
        //将资源转换成一个bitmap对象返回
        return BitmapFactory.decodeResource(res, id, options);
    }

    @Override
    public Picasso.LoadedFrom getLoadedFrom() {
        // Resource images are reported as DISK, never as MEMORY, whatever the request.
        return Picasso.LoadedFrom.DISK;
    }
}
