package go.djsupports.gojni;

public final class R {

  private R() {}
}
