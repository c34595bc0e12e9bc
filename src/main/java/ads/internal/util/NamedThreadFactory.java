/*
 * Creates threads named "AdWorker(<prefix>) #<n>", where n starts at 1 and comes from an
 * AtomicInteger, so concurrent newThread calls get distinct numbers; with prefix "Loader" the
 * first two threads are "AdWorker(Loader) #1" and "AdWorker(Loader) #2".
 */
package ads.internal.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import strings.StringSizes;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;

    public final AtomicInteger       threadCount;

    public NamedThreadFactory(String name){
        namePrefix= name;
        threadCount= new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String prefix= namePrefix;
        int threadNumber= threadCount.getAndIncrement();
        return new Thread(runnable, new StringBuilder(StringSizes.lengthPlus(prefix, 23)).append("AdWorker(").append(prefix).append(") #")
                        .append(threadNumber).toString());
    }
}
