// Stand-in for the PushPole push SDK's JSON list: a list of values, written out as a JSON array.
package app.util;

import java.util.ArrayList;

public class MessageList extends ArrayList<Object> {
}
