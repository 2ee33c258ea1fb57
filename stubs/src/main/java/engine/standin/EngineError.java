// Part of the decision-engine stand-in (see Data.java): an engine error as the gomobile bindings
// deliver it, a go.error whose error() is the DecisionEngineError JSON.
package engine.standin;

final class EngineError extends Exception implements go.error {
    private final String json;

    EngineError(String code, String description, String input) {
        super(description);
        json = Json.o("reason", "invalid input", "description", String.valueOf(description), "domain", "engine",
                "input", String.valueOf(input), "init_data", "", "patient", "", "code", code).toString();
    }

    @Override
    public String error() {
        return json;
    }
}
