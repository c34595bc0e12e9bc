package jsoncore;

import java.io.IOException;

/**
 * Signals a JSON processing problem.
 */
public class JsonException extends IOException {
}
