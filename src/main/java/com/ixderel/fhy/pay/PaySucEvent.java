package com.ixderel.fhy.pay;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Outcome of a payment, posted on EventBus or handed straight to the screens' PayResult.
 * payStatus 1 means paid; any other value (2) means the payment failed or was cancelled.
 */
@Data
@AllArgsConstructor
public class PaySucEvent {
    int payStatus;
}
