/*
 * Data-free event that PhoneBoostFragment posts on EventBus once its steps finish.
 */
package com.dorvirix.games.onebooster.event;

public class MemoryPercentUpdateEvent {
}
