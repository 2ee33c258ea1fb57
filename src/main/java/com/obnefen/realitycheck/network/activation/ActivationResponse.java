package com.obnefen.realitycheck.network.activation;

/**
 * Represents an activation response, with a status and an optional tokenId.
 */
public class ActivationResponse {

    // Information about whether the activation was successful
	private ActivationStatus status = ActivationStatus.unknown;
	private String tokenId;

	/**
	 * Either argument may be null; a null status reads back as unknown through getStatus.
	 */
	public ActivationResponse(ActivationStatus status, String tokenId) {
		this.status = status;
		this.tokenId = tokenId;
	}

    /**
     * Never returns null: a null status, whether from the constructor or the setter, is reported
     * as unknown.
     */
    public ActivationStatus getStatus() {
		if (status == null) {
			return ActivationStatus.unknown;
		}
		return status;
	}

    public String getTokenId() {
		return tokenId;
	}

    public void setStatus(ActivationStatus status) {
		this.status = status;
	}

    public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

    // Allowed statuses for activation response
	public enum ActivationStatus {
		unknown,
		activated,
		wrongCode,
		locked,
		invalidCode,
		codeAlreadyUsed
	}
}
