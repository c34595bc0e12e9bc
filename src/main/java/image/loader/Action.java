package image.loader;

/**
 * A load for one target, handed on to the served Picasso when submitted.
 */
public abstract class Action<T> {

    /**
     * Package-private, so only loader classes submit. Each subclass builds its own request on
     * served.
     */
    abstract void submit(com.squareup.picasso.Picasso served);
}
