// Stand-in for the PushPole push SDK's job request options; the stand-in's JobManager takes no options.
package app.jobs;

public class JobRequestBuilder {
}
