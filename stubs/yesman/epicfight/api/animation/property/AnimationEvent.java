// Stand-in for Epic Fight's AnimationEvent: events fired at a time or through a
// period of an animation, on the side they name.
package yesman.epicfight.api.animation.property;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public abstract class AnimationEvent {
	protected final Side side;
	protected final Event event;
	protected Object[] params;

	private AnimationEvent(Side side, Event event) {
		this.side = side;
		this.event = event;
	}

	protected abstract boolean checkCondition(float prevElapsed, float elapsed);

	public void execute(LivingEntityPatch<?> entitypatch, AssetAccessor<? extends StaticAnimation> animation, float prevElapsed, float elapsed) {
		if (side.predicate.test(entitypatch.getOriginal()) && checkCondition(prevElapsed, elapsed)) event.fire(entitypatch, animation, params);
	}

	public AnimationEvent params(Object... params) {
		this.params = params;
		return this;
	}

	public static class InTimeEvent extends AnimationEvent {
		final float time;

		private InTimeEvent(float time, Side side, Event event) {
			super(side, event);
			this.time = time;
		}

		@Override
		protected boolean checkCondition(float prevElapsed, float elapsed) {
			return time >= prevElapsed && time < elapsed;
		}

		public static InTimeEvent create(float time, Event event, Side side) {
			return new InTimeEvent(time, side, event);
		}
	}

	public static class InPeriodEvent extends AnimationEvent {
		final float start, end;

		private InPeriodEvent(float start, float end, Side side, Event event) {
			super(side, event);
			this.start = start;
			this.end = end;
		}

		@Override
		protected boolean checkCondition(float prevElapsed, float elapsed) {
			return start <= elapsed && end > elapsed;
		}

		public static InPeriodEvent create(float start, float end, Event event, Side side) {
			return new InPeriodEvent(start, end, side, event);
		}
	}

	public enum Side {
		CLIENT(entity -> entity.level().isClientSide()), SERVER(entity -> !entity.level().isClientSide()), BOTH(entity -> true);

		final Predicate<Entity> predicate;

		Side(Predicate<Entity> predicate) {
			this.predicate = predicate;
		}
	}

	@FunctionalInterface
	public interface Event {
		void fire(LivingEntityPatch<?> entitypatch, AssetAccessor<? extends StaticAnimation> animation, Object[] params);
	}
}
